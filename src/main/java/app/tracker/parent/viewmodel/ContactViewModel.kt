package app.tracker.parent.viewmodel

typealias ContactViewModel = app.auth.ContactDetailsViewModel
