/*
 * Checks that a user already saved to the file auth in the app's files directory is picked up at
 * launch. The tab labelled 个人中心 then shows FragmentMe without starting another activity, and the
 * chat service is signed in as the saved account.
 */
package com.obnetra;

import com.obnetra.pojo.UserMe;
import com.obnetra.ui.FragmentMe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StayingSignedInTest {

    @Test
    public void aNewStartReadsTheUserBackAndSignsInToChatAgain() {
        UserMe user = new UserMe();
        user.mobile = NimHelper.TEST_ACT_1;
        user.nim_accid = user.mobile;
        // Must not be empty, because the NIMClient stub fails sign-in with code 302 when the
        // account or token is empty.
        user.nim_token = "chat-token";
        // Written before Screen.start so the file already exists when MainActivity starts.
        XzjUtils.serialize(user, new File(RuntimeEnvironment.getApplication().getFilesDir(), "auth").getPath());

        MainActivity activity = Screen.start();
        Screen.click(activity, "个人中心");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(Screen.current(activity) instanceof FragmentMe);
        assertEquals(NimHelper.TEST_ACT_1, LoginTest.chatAccount(activity));
    }
}
