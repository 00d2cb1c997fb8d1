/*
 * Checks against a ScreenBackend, created for each test and stopped after it, that ending a call
 * lets the same caller start another. call clears the listener fields, sends one request through a
 * fresh ApiManager, waits through ScreenBackend.await until an answer arrives, and asserts that
 * there was no error. The test logs in the callee to get her profile id, then logs in the caller.
 * It generates a call, sends its record, ends it, sends the record again late, and finally expects
 * a second generated call to get its own unique id.
 */
package com.mivario.chat.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.body.CallRecordBody;
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A call that has ended stays ended: the caller can call again, even when its start record comes late. */
@RunWith(RobolectricTestRunner.class)
public class CallAgainTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ScreenBackend backend;
    private Object response;
    private String error;

    private final ApiResponseInterface listener = new ApiResponseInterface() {
        @Override
        public void isSuccess(Object r, int serviceCode) {
            response = r;
        }

        @Override
        public void isError(String errorCode) {
            error = errorCode;
        }
    };

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Sends one request through a fresh ApiManager and waits for its answer. */
    private Object call(java.util.function.Consumer<ApiManager> request) throws InterruptedException {
        response = null;
        error = null;
        request.accept(new ApiManager(context, listener));
        // Waits for either callback; if the request fails, the assertion on error then stops the
        // test.
        ScreenBackend.await(() -> response != null || error != null);
        assertEquals(null, error);
        return response;
    }

    @Test
    public void aSecondCallAfterTheFirstEnded() throws Exception {
        // The callee's profile id is parsed from her login answer and is the target of both calls.
        int asha = Integer.parseInt(ScreenBackend.logIn("asha", "asha123").getResult().getProfile_id());
        ScreenBackend.logIn("ravi", "ravi123");
        GenerateCallResponce first = (GenerateCallResponce) call(m -> m.generateCallRequestZ(asha, "1", "", 60, false, "0"));
        // The record is tied to the first call by the unique id that its generation returned.
        CallRecordBody record = new CallRecordBody(String.valueOf(asha), first.getResult().getData().getUniqueId(),
                new CallRecordBody.Duration("1", "2"), 0);
        // The record is sent first and the call ended after it, so the later resend comes after
        // the end.
        call(m -> m.sendCallRecordLatest(record));
        call(m -> m.endCallLatest(record));
        // the start record of the ended call arrives late
        call(m -> m.sendCallRecordLatest(record));

        // The second call must still be generated even though a start record arrived after the
        // first call ended.
        GenerateCallResponce second = (GenerateCallResponce) call(m -> m.generateCallRequestZ(asha, "2", "", 60, false, "0"));
        assertNotNull(second.getResult().getData().getUniqueId());
    }
}
