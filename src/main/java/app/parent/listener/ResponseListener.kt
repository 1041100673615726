package app.parent.listener

typealias ResponseListener<T> = app.adapter.ResponseCallback<T>
