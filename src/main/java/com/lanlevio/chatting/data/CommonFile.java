/*
 * Static ad settings that screens read when they are created; clearing the flag leaves the banner
 * container empty.
 */
package com.lanlevio.chatting.data;

/** Ad settings shared by the screens. */
public class CommonFile {

    public static boolean isActive_adMob = true;

    // AdMob's published test banner unit id.
    public static String BANNER_AD_PUB_ID = "ca-app-pub-3940256099942544/6300978111";
}
