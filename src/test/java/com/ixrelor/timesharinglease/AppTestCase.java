package com.ixrelor.timesharinglease;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import com.ixrelor.timesharinglease.util.SPreferencesUtils;

import stubserver.State;
import stubserver.StubServer;

/**
 * Base of the app's tests: the stand-in server runs in-process and the app's settings point at it;
 * requests run at once on the calling thread and their answers arrive when the main looper idles.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected StubServer server;
    /** One external storage for the whole run: FileProvider keeps the root it saw first. */
    private static Path externalStorage;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        if (externalStorage == null) {
            externalStorage = Files.createTempDirectory("external");
        }
        ShadowEnvironment.setExternalStorageDirectory(externalStorage);
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    private static int nextMobile = 1;

    /** A new account on the server, logged in, its session stored as LoginActivity stores it. */
    protected State.User login() {
        State.User user;
        String token;
        synchronized (server.state) {
            user = server.state.addUser(String.format("139%08d", nextMobile++), State.md5("123456"));
            token = server.state.login(user);
        }
        SPreferencesUtils.saveLogin(token, String.valueOf(user.userId), user.mobile);
        return user;
    }

    /** The position Android's LocationManager holds, which the AMap location stand-in reports. */
    protected static void locateAt(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** What an address the app loads or shows answers (a hash stays on this side, as in a browser). */
    protected static byte[] fetch(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    /** Delivers what is queued on the main thread: answers of requests, posted events, UI work. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
