/*
 * A stateless singleton for places that need a zero-argument Unit function.
 */
package app.auth

/** No-op callback. */
object UnitLambdaB : Function0<Unit> {
    override fun invoke() {
    }

}
