/*
 * Drives the route manager's asynchronous callbacks under Robolectric. Each call gets an
 * AtomicReference setter as its callback, and the test polls that reference every 10 ms for up to
 * 10 seconds, idling the main looper each time so posted results are delivered. It saves trip
 * 5001, runs the clean-up of old paths, reads 5001 back and then asks for 5002, which was never
 * saved.
 */
package app.almenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixvitia.parent.models.LocationLatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.data.almenex.model.AlmeNex;

/** The trip-route cache: a saved path comes back by its trip id and outlives the clean-up of old paths. */
@RunWith(RobolectricTestRunner.class)
public class RouteCacheTest {

    @Test
    public void savedPathComesBackByTrip() throws Exception {
        ArrayList<LocationLatLng> path = new ArrayList<>();
        for (double[] p : new double[][]{{12.9352, 77.6245}, {12.9410, 77.6201}}) {
            LocationLatLng point = new LocationLatLng();
            point.setLatitude(p[0]);
            point.setLongitude(p[1]);
            path.add(point);
        }
        AlmeNexManager manager = AlmeNexManager.getInstance();
        AtomicReference<Object> saved = new AtomicReference<>();
        manager.savePath(5001L, path, saved::set);
        await(saved);

        AtomicReference<Object> cleaned = new AtomicReference<>();
        manager.deleteOldPaths(cleaned::set);
        await(cleaned);

        AtomicReference<AlmeNex> found = new AtomicReference<>();
        manager.fetchPath(5001L, found::set);
        // Index 1 with delta 0 checks that point order and the exact latitude survive the round
        // trip.
        assertEquals(12.9410, await(found).getPath().get(1).getLatitude(), 0);

        // Starts at "pending" because the expected answer is null, which await's null check could
        // not tell apart from no answer yet.
        AtomicReference<Object> none = new AtomicReference<>("pending");
        manager.fetchPath(5002L, none::set);
        long end = System.currentTimeMillis() + 10_000;
        while ("pending".equals(none.get()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(none.get());
    }

    /**
     * Returns null on timeout, so callers fail on their own assertion or dereference.
     */
    static <T> T await(AtomicReference<T> result) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }
}
