/*
 * Only another name for TripMapViewModel, not a separate class.
 */
package app.client.core.viewmodels

typealias DashBoardViewModel = app.auth.TripMapViewModel
