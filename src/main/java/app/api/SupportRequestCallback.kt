package app.api

/** The name the technical support screen gives SafeStringCallback. */
class SupportRequestCallback(worker: APIWorker, callback: APIWorker.CallBackInterface<Any>?) :
    SafeStringCallback(worker, callback)
