package com.obnetra;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsTheTabBarAndTheHomePage() {
        MainActivity activity = Screen.start();
        List<String> texts = Screen.texts(activity);
        System.out.println(texts);
        assertTrue(texts.contains("首页"));
        assertTrue(texts.contains("我的咨询"));
        assertTrue(texts.contains("个人中心"));
        assertTrue(texts.contains("交通事故"));
    }
}
