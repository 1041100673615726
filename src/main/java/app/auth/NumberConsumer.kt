package app.auth

import app.almenex.AlmeNexManager

/** Reads the received value as a number and discards the result. */
class NumberConsumer : AlmeNexManager.Callback<Long> {
    override fun onResult(value: Long?) {
        (value as Number).toLong()
    }
}
