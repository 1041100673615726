/*
 * A stateless singleton, usable wherever a zero-argument Unit function is expected.
 */
package app.auth

/** No-op callback. */
object UnitLambdaA : Function0<Unit> {
    override fun invoke() {
    }

}
