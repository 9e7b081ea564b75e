/*
 * Deletes a recording's .mp3 and .fhr pair and averages the heart-rate values read from a
 * recording's .fhr file, keeping running totals in static fields shared by all calls.
 */
package com.zd.fetalheart.util;

import com.zd.fetalheart.util.parser.FhrDataJson;

import java.io.File;
import java.util.ArrayList;

public class FileUtils {

    private static int fetalRate = 0;
    private static int temp, count;

    public static boolean delFile(String dir, String name) {
        File file = new File(dir, name + Utils.MP3_SUFFIX);
        File file2 = new File(dir, name + Utils.MANUAL_SUFFIX);
        // A missing .mp3 counts as success, and its .fhr is then left in place.
        if (!file.exists())
            return true;
        file2.delete();
        return file.delete();
    }

    public static int getFetalRate(String fileName) {
        fetalRate = 0;
        count = 0;
        String fileName_fhr = Constants.FH_CACHE + "/" + fileName + Utils.MANUAL_SUFFIX;
        File fhr = new File(fileName_fhr);
        if (fhr.exists()) {
            new FhrDataJson().readFhrData(fhr);
            ArrayList<Integer> fetal = FhrDataJson.fetalList;
            for (int i = 0; i < fetal.size(); i++) {
                try {
                    temp = fetal.get(i);
                    fetalRate += temp;
                    if (temp > 0)
                        count++;
                } catch (Exception e) {
                    fetalRate = 0;
                }
            }
        }
        // The sum includes every value but count only positive ones, so 140, 0, 150 gives 290 / 2
        // = 145; with no positive values the raw sum is returned, which is 0 when the file is
        // missing.
        if (count != 0)
            fetalRate = fetalRate / count;

        return fetalRate;
    }

}
