package app.auth

typealias NotificationViewModel2 = NotificationListViewModel
