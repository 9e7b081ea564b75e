/*
 * Rebuilds the static mDataItems list from the recording folder: each .mp3 name is parsed by
 * NameUtils.parseName, marked local, filtered to the logged-in user and sorted newest first.
 * filterStatus and dataFilter only read that list, so scanLocalFiles must run first to refresh it.
 */
package com.zd.fetalheart.util;

import com.example.android_mzsz.frame.block.LoginBlock;
import com.zd.fetalheart.bean.RecordBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ScanFiles {
    public static ArrayList<RecordBean> mDataItems = new ArrayList<RecordBean>();

    public void scanLocalFiles() {
        File dir = Utils.RecordFile;
        if (dir == null)
            return;
        if (!dir.exists() || dir.isFile())
            return;
        // Cleared only after the directory checks pass, so a missing folder keeps the previous
        // list.
        mDataItems.clear();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                String fileName = file.getName();
                if (fileName.endsWith(Utils.MP3_SUFFIX)) {
                    // Drops the four characters of ".mp3"; a name with a non-numeric number field
                    // throws out of the scan.
                    fileName = fileName.substring(0, fileName.length() - 4);
                    RecordBean bean = NameUtils.parseName(fileName);
                    if (bean == null)
                        continue;
                    bean.isLoc = true;
                    mDataItems.add(bean);
                }
            }
        }
        filterSelf();
        hostsort();
    }

    private void hostsort() {
        if (mDataItems.size() >= 0) {
            ItemsComparator comp = new ItemsComparator();
            Collections.sort(mDataItems, comp);
        }
    }

    public class ItemsComparator implements Comparator<RecordBean> {
        @Override
        public int compare(RecordBean o1, RecordBean o2) {
            // Descending by milTime, so 200 sorts before 100.
            if (o1.milTime < o2.milTime)
                return 1;
            return o1.milTime > o2.milTime ? -1 : 0;
        }
    }

    public void filterSelf() {
        if (LoginBlock.getUserInfo() == null) {
            return;
        }
        for (int i = 0; i < mDataItems.size(); i++) {
            RecordBean bean = mDataItems.get(i);
            // Ids are compared as text; i-- after a removal keeps the next element from being
            // skipped.
            if (!bean.WomanId.equals(LoginBlock.getUserInfo().WomanId + "")) {
                mDataItems.remove(i);
                i--;
            }
        }
    }

    /**
     * Returns records of the given type whose MonitorTime matches none in data; the list is new,
     * so removals leave the static list intact.
     */
    public static ArrayList<RecordBean> dataFilter(ArrayList<RecordBean> data, String state) {
        ArrayList<RecordBean> mDataItems = filterStatus(state);
        for (int i = 0; i < mDataItems.size(); i++) {
            for (int j = 0; j < data.size(); j++) {
                if (mDataItems.get(i).MonitorTime.equals(data.get(j).MonitorTime)) {
                    mDataItems.remove(i);
                    i--;
                    break;
                }
            }
        }
        return mDataItems;
    }

    /**
     * state must be non-null, since equals is called on it.
     */
    public static ArrayList<RecordBean> filterStatus(String state) {
        ArrayList<RecordBean> data = new ArrayList<RecordBean>();
        for (int i = 0; i < mDataItems.size(); i++) {
            if (state.equals(mDataItems.get(i).RentalType)) {
                data.add(mDataItems.get(i));
            }
        }
        return data;
    }

}
