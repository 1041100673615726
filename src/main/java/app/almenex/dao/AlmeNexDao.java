/*
 * Marker type with no methods; callers cast it to AlmeNexDaoImpl to reach the queries.
 */
package app.almenex.dao;

public interface AlmeNexDao {}
