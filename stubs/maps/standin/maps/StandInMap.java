/*
 * Stand-in for the Google Maps renderer, which lives in Google Play services and is not on this host
 * (play-services-maps only holds the client side). It hands GoogleMap a delegate that keeps what the
 * app gives it: the markers (position, title, rotation, visibility), the polylines (points, colour,
 * width) and the camera position. CameraUpdateFactory and BitmapDescriptorFactory get delegates too,
 * so camera updates and marker icons can be made. Nothing is drawn.
 */
package standin.maps;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzar;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

public final class StandInMap {
    /** The map handed out last (the one the screen on show draws on). */
    public static StandInMap last;

    /** A marker or a polyline as the app left it. */
    public static final class Shape {
        public LatLng position;
        public String title;
        public float rotation;
        public boolean visible = true;
        public boolean flat;
        public List<LatLng> points = new ArrayList<>();
        public int color;
        public float width;
    }

    public final List<Shape> markers = new ArrayList<>();
    public final List<Shape> polylines = new ArrayList<>();
    public CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    /** The listeners the app set, by setter name (e.g. "setOnCameraMoveStartedListener"). */
    public final Map<String, Object> listeners = new HashMap<>();
    public final GoogleMap googleMap;

    private StandInMap() {
        googleMap = new GoogleMap(proxy(IGoogleMapDelegate.class, this::onMap));
    }

    /** A new map; the first call also gives the camera and icon factories their delegates. */
    public static synchronized StandInMap create() {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, StandInMap::onCameraUpdate));
        // Icon requests are answered by wrapping their first argument, or the method name when
        // there is none, so no bitmap is built, unlike the real factory.
        BitmapDescriptorFactory.zza(proxy(zzk.class, (name, args) -> ObjectWrapper.wrap(args.length > 0 ? args[0] : name)));
        last = new StandInMap();
        return last;
    }

    /** The markers titled {@code title}. */
    public List<Shape> markersTitled(String title) {
        List<Shape> found = new ArrayList<>();
        for (Shape marker : markers) {
            if (title.equals(marker.title)) {
                found.add(marker);
            }
        }
        return found;
    }

    private Object onMap(String name, Object[] args) {
        switch (name) {
            case "addMarker": {
                MarkerOptions options = (MarkerOptions) args[0];
                Shape marker = new Shape();
                marker.position = options.getPosition();
                marker.title = options.getTitle();
                marker.rotation = options.getRotation();
                marker.visible = options.isVisible();
                marker.flat = options.isFlat();
                markers.add(marker);
                return proxy(zzaj.class, (method, a) -> onMarker(marker, method, a));
            }
            case "addPolyline": {
                PolylineOptions options = (PolylineOptions) args[0];
                Shape line = new Shape();
                line.points = new ArrayList<>(options.getPoints());
                line.color = options.getColor();
                line.width = options.getWidth();
                line.visible = options.isVisible();
                polylines.add(line);
                return proxy(zzar.class, (method, a) -> onPolyline(line, method, a));
            }
            case "clear":
                markers.clear();
                polylines.clear();
                return null;
            case "moveCamera":
            case "animateCamera":
            // Animated moves land at once and the callback argument is ignored, so
            // CancelableCallback.onFinish is never called, unlike GoogleMap, which calls it when
            // the animation ends.
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback": {
                UnaryOperator<CameraPosition> update = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                camera = update.apply(camera);
                return null;
            }
            case "getCameraPosition":
                return camera;
            case "getUiSettings":
                // UiSettings calls are dropped, and every getter answers false or null whatever
                // the app set, unlike the real settings, which keep their state.
                return proxy(IUiSettingsDelegate.class, (method, a) -> null);
            case "setMapStyle":
                // Any style is accepted, unlike GoogleMap, whose setMapStyle returns false when
                // the style cannot be parsed.
                return true;
            default:
                if (name.startsWith("set") && name.endsWith("Listener")) {
                    listeners.put(name, args[0]);
                }
                return null;
        }
    }

    /** Marker delegate calls, by the names Marker uses (play-services-maps 19.2.0). */
    private Object onMarker(Shape marker, String name, Object[] args) {
        switch (name) {
            case "zzj": return marker.position;
            case "zzw": marker.position = (LatLng) args[0]; return null;
            case "zze": return marker.rotation;
            case "zzx": marker.rotation = (Float) args[0]; return null;
            case "zzm": return marker.title;
            case "zzA": marker.title = (String) args[0]; return null;
            case "zzI": return marker.visible;
            case "zzB": marker.visible = (Boolean) args[0]; return null;
            case "zzG": return marker.flat;
            case "zzs": marker.flat = (Boolean) args[0]; return null;
            case "zzo": markers.remove(marker); return null;
            case "zzk": return "m" + System.identityHashCode(marker);
            case "zzg": return System.identityHashCode(marker);
            case "zzd": return 1f;
            default: return null;
        }
    }

    /** Polyline delegate calls, by the names Polyline uses (play-services-maps 19.2.0). */
    private Object onPolyline(Shape line, String name, Object[] args) {
        switch (name) {
            case "zzn": return line.points;
            case "zzf": return line.color;
            case "zzd": return line.width;
            case "zzG": return line.visible;
            case "zzp": polylines.remove(line); return null;
            case "zzl": return "pl" + System.identityHashCode(line);
            case "zzh": return System.identityHashCode(line);
            default: return null;
        }
    }

    private static Object onCameraUpdate(String name, Object[] args) {
        UnaryOperator<CameraPosition> update;
        switch (name) {
            case "newCameraPosition":
                update = old -> (CameraPosition) args[0];
                break;
            case "newLatLng":
                update = old -> new CameraPosition((LatLng) args[0], old.zoom, old.tilt, old.bearing);
                break;
            case "newLatLngZoom":
                update = old -> new CameraPosition((LatLng) args[0], (Float) args[1], old.tilt, old.bearing);
                break;
            case "newLatLngBounds":
            case "newLatLngBoundsWithSize":
                // The camera moves to the centre of the bounds and keeps its old zoom, unlike the
                // real update, which picks the zoom that fits the bounds and padding.
                update = old -> new CameraPosition(((LatLngBounds) args[0]).getCenter(), old.zoom, old.tilt, old.bearing);
                break;
            case "zoomTo":
                update = old -> new CameraPosition(old.target, (Float) args[0], old.tilt, old.bearing);
                break;
            default:
                update = old -> old;
        }
        return ObjectWrapper.wrap(update);
    }

    interface Calls {
        Object call(String name, Object[] args);
    }

    /** An implementation of the delegate interface whose calls go to {@code calls}; unhandled ones return 0/false/null. */
    static <T> T proxy(Class<T> type, Calls calls) {
        InvocationHandler handler = (self, method, args) -> {
            Object[] a = args != null ? args : new Object[0];
            switch (method.getName()) {
                case "equals":
                    if (a.length == 1 && method.getParameterTypes()[0] == Object.class) {
                        return self == a[0];
                    }
                    break;
                case "hashCode":
                    if (a.length == 0) {
                        return System.identityHashCode(self);
                    }
                    break;
                case "toString":
                    return type.getSimpleName() + "@stand-in";
                case "asBinder":
                    return null;
                default:
                    break;
            }
            // Marker.equals/Polyline.equals compare delegates through zzE/zzD.
            if (a.length == 1 && method.getReturnType() == boolean.class && a[0] != null && type.isInstance(a[0])) {
                return self == a[0];
            }
            Object result = calls.call(method.getName(), a);
            return result != null ? result : defaultValue(method.getReturnType());
        };
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == long.class) return 0L;
        return null;
    }
}
