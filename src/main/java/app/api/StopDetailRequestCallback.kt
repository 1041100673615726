package app.api

/** The name the stop list screen gives StopDetailCallback. */
class StopDetailRequestCallback(worker: APIWorker, callback: APIWorker.CallBackInterface<Any>) :
    StopDetailCallback(worker, callback)
