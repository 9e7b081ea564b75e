/*
 * Converts a binary fetal monitoring record file into a JSON document and writes that document
 * out. The constructor seeds the bag with a type tag and a key table that maps ten column names to
 * their indexes. readFhrData then adds an optional Bluetooth name from the file header, one
 * comma-joined ten-column string per 6-byte record, the record length and a begin time taken from
 * the file name. toString and writeJosnData serialize the bag. The static list and fetalList are
 * shared by every instance and refilled by each readFhrData call.
 */
package com.zd.fetalheart.util.parser;

import com.zd.fetalheart.bean.FhrHeader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FhrDataJson {
	/**
	 * Root JSON object that readFhrData fills and toString serializes.
	 */
	JSONObject mBag;
	JSONObject mKeyTab;
	/**
	 * Per-record strings, created once per instance and appended to by each readFhrData call.
	 */
	JSONArray mDataArray;

	public static final String TYPE_KEY = "type";
	public static final String KEY_KEY = "key";
	public static final String TLONG_KEY = "tlong";
	public static final String BEGINDATE_KEY = "begindate";
	public static final String DATA_KEY = "data";
	public static final String FHR1_KEY = "fhr1";
	public static final String FHR2_KEY = "fhr2";
	public static final String AFM_KEY = "afm";
	public static final String TOCO_KEY = "toco";
	public static final String TOCORESET_KEY = "tocoreset";
	public static final String FHRSIGN_KEY = "fhrsign";
	public static final String AFMCOUNT_KEY = "afmcount";
	public static final String FMCOUNT_KEY = "fmcount";
	public static final String BATTERY_KEY = "battery";
	public static final String CHARGE_KEY = "charge";
	public static final String BLUENUM_KEY = "bluenum";

	/**
	 * Byte 0 of each record from the last readFhrData call, as an unsigned value from 0 to 255.
	 */
	public static ArrayList<Integer> fetalList = new ArrayList<Integer>();
	public static List<String> list = new ArrayList<String>();
	private String type = "3p";
	private int tlong = 0;
	private int begeindate = 0;

	public FhrDataJson() {
		mBag = new JSONObject();
		mKeyTab = new JSONObject();
		mDataArray = new JSONArray();
		try {
			mBag.put(TYPE_KEY, type);
			// Sets the column order of the strings built in readFhrData; for example, index 3 is
			// toco, which is filled from byte 1 of a record.
			mKeyTab.put(FHR1_KEY, 0)//
					.put(FHR2_KEY, 1)//
					.put(AFM_KEY, 2)//
					.put(TOCO_KEY, 3)//
					.put(FHRSIGN_KEY, 4)//
					.put(AFMCOUNT_KEY, 5)//
					.put(FMCOUNT_KEY, 6)//
					.put(BATTERY_KEY, 7)//
					.put(CHARGE_KEY, 8)//
					.put(TOCORESET_KEY, 9);//
			mBag.putOpt(KEY_KEY, mKeyTab);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns 0 on success, -1 if the file cannot be opened, -2 on a read error, -3 on a JSON
	 * error and -4 if closing fails. The begin-time segment of the name must be a decimal number,
	 * or NumberFormatException reaches the caller.
	 */
	public int readFhrData(File file) {
		list = new ArrayList<String>();
		fetalList.clear();
		String fhrName = "";
		String name = file.getName();
		// 13 is the length of "_fhr.json.fhr", so "x_1234_fhr.json.fhr" becomes "x_1234", and the
		// text after the last underscore, "1234", becomes the begin time; other names lose their
		// last four characters.
		if (name.contains("_fhr.json.fhr")) {
			fhrName = name.substring(0, name.length() - 13);
		} else {

			fhrName = name.substring(0, name.length() - 4);
		}

		int lastIndexOf = fhrName.lastIndexOf("_");
		fhrName = fhrName.substring(lastIndexOf + 1, fhrName.length());
		Long begintime = Long.valueOf(fhrName);
		int length = 1440;
		byte[] data = new byte[length];
		int binsize = 0;
		int tlong = 0;
		FileInputStream fin = null;
		try {
			FhrHeader fhrHeader = new FhrHeader();
			fhrHeader.readFromFile(file);

			fin = new FileInputStream(file);
			// The header bytes are skipped so that the loop sees only records.
			if (fhrHeader.isHaveHead()) {
				mBag.put(BLUENUM_KEY,
						String.valueOf(fhrHeader.bluetoothName, 0,
								fhrHeader.bluetoothNameLength));
				fin.skip(fhrHeader.length);

			}

			// Each read of up to 1440 bytes yields up to 240 six-byte records.
			while ((binsize = fin.read(data)) != -1) {
				// only whole 24-byte blocks are used
				if (binsize % 24 != 0) {
					binsize -= binsize % 24;
				}

				String stork[] = new String[10];
				// Byte 3 holds the deceleration mark in bits 0-1, the afm and fm count flags in
				// bits 2 and 3, and the toco reset flag in bit 4. The charge value takes byte 4
				// bit 3 as bit 0, byte 4 bit 6 as bit 1 and byte 5 as its high byte, so byte 4
				// 0x48 with byte 5 0x02 gives 0x203.
				for (int i = 0; i < binsize / 6; i++) {
					stork[0] = String.valueOf(data[0 + i * 6] & 0xff);
					// The fhr2 column is always written as 0.
					stork[1] = "0";
					stork[2] = String.valueOf(data[2 + i * 6] & 0xff);
					stork[3] = String.valueOf(data[1 + i * 6] & 0xff);

					// 胎心减速标记
					stork[4] = String.valueOf(data[3 + i * 6] & 3);
					// afm count 标记
					stork[5] = String.valueOf(data[3 + i * 6] >> 2 & 1);
					// fm count 标记
					stork[6] = String.valueOf(data[3 + i * 6] >> 3 & 1);
					// 电池电量标志
					stork[7] = String.valueOf(data[4 + i * 6] & 7);
					// 电量值
					stork[8] = String.valueOf((data[4 + i * 6] >> 3 & 1)
							| (data[5 + i * 6] << 8 & 0xff00)
							| (data[4 + i * 6] >> 5 & 2));
					// 宫缩复零标记
					stork[9] = String.valueOf(data[3 + i * 6] >> 4 & 1);

					String strbyte = "";
					for (int ii = 0; ii < stork.length; ii++) {
						if (ii == stork.length - 1) {
							strbyte += stork[ii];
						} else {
							strbyte += stork[ii] + ",";
						}
					}
					list.add(strbyte);
					mDataArray.put(strbyte);
					fetalList.add(Integer.valueOf(data[0 + i * 6] & 0xff));
				}

				tlong += binsize;
			}
			fin.close();
			mBag.put(DATA_KEY, mDataArray);
			// tlong counts bytes, so TLONG stores whole 24-byte blocks: 1440 bytes give 60.
			int length3 = tlong / 24;
			mBag.put(TLONG_KEY, length3);
			mBag.put(BEGINDATE_KEY, begintime);
		} catch (FileNotFoundException e) {
			return -1;
		} catch (IOException e) {
			return -2;
		} catch (JSONException e) {
			return -3;
		} finally {
			// A failed close here returns -4 even after a successful read.
			if (fin != null) {
				try {
					fin.close();
				} catch (IOException e) {
					return -4;
				}
			}
		}
		return 0;
	}

	@Override
	public String toString() {
		return mBag.toString();
	}

	/**
	 * Returns 0 on success, -1 if writing fails and -2 if closing fails; an existing file is
	 * overwritten.
	 */
	public int writeJosnData(File file) {
		String str = toString();
		FileWriter fanWriter = null;
		try {
			fanWriter = new FileWriter(file);
			fanWriter.write(str);
			fanWriter.flush();
		} catch (IOException e) {
			return -1;
		} finally {
			if (fanWriter != null) {
				try {
					fanWriter.close();
				} catch (IOException e) {
					return -2;
				}
			}
		}
		return 0;
	}

}
