/*
 * Calls the API service against the stub server started before each test and checks how replies
 * become objects. Booleans may be sent as numbers or as words, a reply code other than 200 is
 * raised as a RetrofitError carrying the message, and XzjConverter, called directly, turns a null
 * data field into null.
 */
package com.obnetra;

import com.google.gson.Gson;
import com.obnetra.api.ApiHelper;
import com.obnetra.api.XzjConverter;
import com.obnetra.pojo.Lawyer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import retrofit.RetrofitError;
import retrofit.mime.TypedByteArray;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    @Before
    public void startServer() {
        StubServer.start();
    }

    @Test
    public void replyDataIsParsedWithBooleansAsNumbersOrWords() {
        // The stub reply for lawyer 1 carries its booleans as numbers and the one for lawyer 2 as
        // words, and both must map to the same true and false.
        Lawyer numbers = ApiHelper.getService().getLawyer("1");
        assertEquals("王建国", numbers.display_name);
        assertEquals("交通事故", numbers.service_areas.get(0).area_name);
        assertTrue(numbers.verify_status);
        assertFalse(numbers.is_locked);
        assertTrue(numbers.services.get(0).status);

        Lawyer words = ApiHelper.getService().getLawyer("2");
        assertTrue(words.verify_status);
        assertFalse(words.is_locked);
    }

    @Test
    public void aCodeOtherThan200FailsWithItsMessage() {
        try {
            ApiHelper.getService().getLawyer("99");
            fail();
        } catch (RetrofitError e) {
            // The message is also the assertion text, so a failure shows what actually came back.
            assertTrue(e.getMessage(), e.getMessage().contains("404律师不存在"));
        }
    }

    @Test
    public void nullDataGivesNull() throws Exception {
        byte[] body = "{\"code\":200,\"msg\":\"\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
        assertNull(new XzjConverter(new Gson()).fromBody(new TypedByteArray("application/json; charset=UTF-8", body), Lawyer.class));
    }
}
