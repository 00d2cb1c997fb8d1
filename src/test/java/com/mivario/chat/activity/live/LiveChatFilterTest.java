package com.mivario.chat.activity.live;

import static org.junit.Assert.assertEquals;

import com.mivario.chat.newZBroad.NewZBroadActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * The chat filter of the merged live screens: the watcher's screen, its pager page and the host's
 * broadcast all mask listed words the same way.
 */
public class LiveChatFilterTest {

    @Test
    public void listedWordsAreMaskedWithOneStarPerLetterOnEveryLiveScreen() {
        List<String> words = Arrays.asList("bad", "ugly", "worse");
        String sent = "a bad day, so bad and ugly";
        String masked = "a *** day, so *** and ****";
        assertEquals(masked, ZegoNewLiveActivity.elasticSearch(sent, words));
        assertEquals(masked, ZegoLiveViewPagerFragment.elasticSearch(sent, words));
        assertEquals(masked, NewZBroadActivity.elasticSearch(sent, words));
        // Matching is case-sensitive, and a clean message goes out unchanged.
        assertEquals("Bad news", ZegoNewLiveActivity.elasticSearch("Bad news", words));
        assertEquals("hello", NewZBroadActivity.elasticSearch("hello", words));
    }
}
