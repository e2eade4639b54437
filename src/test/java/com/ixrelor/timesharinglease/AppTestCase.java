package com.ixrelor.timesharinglease;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Path;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

    /** Delivers what is queued on the main thread: answers of requests, posted events, UI work. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
