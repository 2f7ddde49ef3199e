package com.go.launcherex.theme.kxnt.glasklart.core.icon;

import java.util.ArrayList;

/**
 * The icon pack as loaded by IconTaskHolder: the drawable ids of each of the five icon pages and
 * of all icons; null until the task has run.
 */
public final class IconTask {
    /**
     * Static, so shared by the whole process and replaced by whichever IconTaskHolder ran last.
     */
    public static ArrayList<Integer> loadedIcons;
    public static ArrayList<Integer> section1Icons;
    public static ArrayList<Integer> section2Icons;
    public static ArrayList<Integer> section3Icons;
    public static ArrayList<Integer> section4Icons;
    public static ArrayList<Integer> section5Icons;
    public static IconTaskHolder currentTask;
}
