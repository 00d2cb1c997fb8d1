// Part of the Firebase Realtime Database stand-in: keys for push(). Eight characters of the creation time
// followed by twelve random ones, from an alphabet in ASCII order, so keys sort in creation order; keys made
// in the same millisecond continue the previous random part plus one.
package com.google.firebase.database;

import java.security.SecureRandom;

final class PushKeys {
    private static final String ALPHABET = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int[] tail = new int[12];
    private static long lastTime = -1;

    private PushKeys() {
    }

    static synchronized String next() {
        long now = System.currentTimeMillis();
        StringBuilder key = new StringBuilder(20);
        long t = now;
        char[] time = new char[8];
        for (int i = 7; i >= 0; i--) {
            time[i] = ALPHABET.charAt((int) (t % 64));
            t /= 64;
        }
        key.append(time);
        if (now != lastTime) {
            for (int i = 0; i < tail.length; i++) tail[i] = RANDOM.nextInt(64);
        } else {
            int i = tail.length - 1;
            while (i >= 0 && tail[i] == 63) tail[i--] = 0;
            if (i >= 0) tail[i]++;
        }
        lastTime = now;
        for (int d : tail) key.append(ALPHABET.charAt(d));
        return key.toString();
    }
}
