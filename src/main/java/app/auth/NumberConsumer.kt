package app.auth

import app.almenex.AlmeNexManager

/** Reads the received value as a number and discards the result. */
class NumberConsumer : AlmeNexManager.Callback {
    override fun onResult(value: Any?) {
        (value as Number).toLong()
    }
}
