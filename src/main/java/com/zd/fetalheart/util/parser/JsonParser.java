/*
 * Turns fetal monitoring data back into the packed 6-byte record layout that
 * FhrDataJson.readFhrData decodes. fhrJsonToByte reads a JSON document from one file, and when a
 * Bluetooth name is present it writes a header to the target file; it then appends the records
 * from the flat data array. fhrJsonToByte1 appends records parsed from a comma-separated string,
 * without deleting the file or writing a header. Both methods pack records in chunks of 240 and
 * ignore the last two values.
 */
package com.zd.fetalheart.util.parser;

import com.zd.fetalheart.bean.FhrHeader;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {
	/**
	 * Errors are printed rather than returned, so a failed parse can leave the target deleted or
	 * partly written. The data array must hold plain integers, with as many values per record as
	 * the key object has entries.
	 */
	public static void fhrJsonToByte(File file, File jsonfile, String mid) {

		StringBuilder sbb = new StringBuilder();
		if (file.exists()) {
			// The file is deleted first because the header and the records are later appended to
			// it.
			file.delete();
		}
		String json = "";
		FileReader fa;
		try {
			fa = new FileReader(jsonfile);
			char[] buffer = new char[1024];
			int readline = 0;
			while ((readline = fa.read(buffer)) != -1) {
				sbb.append(buffer, 0, readline);
			}
			fa.close();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		json = sbb.toString();
		JSONObject bag;
		try {
			bag = new JSONObject(json);

			if (!bag.isNull("bluenum")) {
				String bluenum = bag.optString("bluenum");
				String name = file.getName();

				// The name without its extension is split on underscores. With three parts, they
				// are begin time, length and group code. With four, a name containing "_fhr.json"
				// uses the first three parts and any other name skips the first. With five, parts
				// 1 to 3 are used.
				int lastIndexOf = name.lastIndexOf(".");
				String substring = name.substring(0, lastIndexOf);
				String[] li = substring.split("_");
				String begintime = null;
				String tlong = null;
				String groupcode = null;
				if (li.length == 3) {
					begintime = li[0];
					tlong = li[1];
					groupcode = li[2];
				} else if (li.length == 4) {
					if (substring.contains("_fhr.json")) {
						begintime = li[0];
						tlong = li[1];
						groupcode = li[2];
					} else {
						begintime = li[1];
						tlong = li[2];
						groupcode = li[3];
					}

				} else if (li.length == 5) {
					begintime = li[1];
					tlong = li[2];
					groupcode = li[3];
				}
				// Any other part count leaves these values null, and Integer.valueOf then throws
				// NumberFormatException, which propagates to the caller.
				FhrHeader header = new FhrHeader(Integer.valueOf(begintime),
						Integer.valueOf(tlong), bluenum,
						Long.valueOf(groupcode));
				header.writeToFile(file);
				FhrHeader.writeMid(file, mid);
			}
			JSONObject key = bag.getJSONObject("key");
			// The number of key entries sets the record width, so a ten-key table from FhrDataJson
			// gives ten values per record.
			int iroot = key.length();
			JSONArray array = bag.getJSONArray("data");
			// Opened in append mode so that the records follow any header just written.
			FileOutputStream fout = new FileOutputStream(file, true);
			try {
			// The last two values of the data array are never packed.
			int jsonlenth = array.length() - 2;
			// One chunk is 240 records, matching the 1440-byte fhr buffer.
			int db = iroot * 240;
			int[] jdata = new int[db];
			int f = 0;
			byte fhr[] = new byte[1440];
			while (f < jsonlenth) {
				int cc = 0;
				for (int i = 0; i < jdata.length; i++) {
					jdata[i] = array.getInt(f);
					f++;
					cc++;
					if (f >= jsonlenth) {
						break;
					}
				}
				// each record of iroot values is packed into 6 bytes
				int foiber = cc / iroot;
				// A trailing partial record is dropped. For example, 2405 values of width 10 give
				// a jsonlenth of 2403, which makes a first chunk of 240 records and a second chunk
				// of 3 values that yields no record.
				for (int i2 = 0; i2 < foiber; i2++) {
					fhr[i2 * 6] = (byte) (jdata[iroot * i2] & 0xff);
					fhr[i2 * 6 + 1] = (byte) (jdata[iroot * i2 + 3] & 0xff);
					fhr[i2 * 6 + 2] = (byte) (jdata[iroot * i2 + 2] & 0xff);
					// Mirrors readFhrData: column 3 goes to byte 1, column 2 to byte 2, and
					// columns 4, 5 and 6 fill bits 0-1, 2 and 3 of byte 3; column 1 is not stored.
					fhr[i2 * 6 + 3] = (byte) (jdata[iroot * i2 + 4] & 3
							| ((jdata[iroot * i2 + 5] << 2) & 4) | ((jdata[iroot * i2 + 6] << 3) & 8));
					// Charge bit 0 goes to bit 3 and charge bit 1 to bit 6, beside the 3-bit
					// battery level, and byte 5 takes the high byte. Charge 0x203 therefore yields
					// 0x48 plus the battery bits, and 0x02.
					fhr[i2 * 6 + 4] = (byte) ((jdata[iroot * i2 + 7] & 7)
							| ((jdata[iroot * i2 + 8] << 3) & 8) | ((jdata[iroot * i2 + 8] << 5) & 0x40));
					fhr[i2 * 6 + 5] = (byte) ((jdata[iroot * i2 + 8] >> 8) & 0xff);
					// Bit 4 of byte 3 is filled only when the key table has a tocoreset entry.
					if (key.has("tocoreset")) {
						fhr[i2 * 6 + 3] |= (byte) ((jdata[iroot * i2 + 9] << 4) & 0x10);
					}
				}

				fout.write(fhr, 0, foiber * 6);

			}
			} finally {
				fout.close();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Each non-empty comma-separated token must be an integer, or parseInt throws. Values are read
	 * ten per record, the reset flag is always packed, and the output is appended after the file's
	 * existing bytes.
	 */
	public static void fhrJsonToByte1(File file, String str) {
		List<Integer> dataList = new ArrayList<Integer>();

		final int KEY = 10;

		String[] strings = str.split(",");
		for (int i = 0; i < strings.length; i++) {
			if (!TextUtils.isEmpty(strings[i])) {
				Integer in = Integer.parseInt(strings[i]);
				dataList.add(in);
			}
		}

		try {

			FileOutputStream fout = new FileOutputStream(file, true);
			// As in fhrJsonToByte, the last two values are excluded.
			int jsonlenth = dataList.size() - 2;
			int db = 2400;
			int[] jdata = new int[db];
			int f = 0;
			// 2400 values make 240 records, so the buffer is 1440 bytes.
			byte fhr[] = new byte[db / 10 * 6];
			while (f < jsonlenth) {
				int cc = 0;
				for (int i = 0; i < jdata.length; i++) {
					jdata[i] = dataList.get(f);
					f++;
					cc++;
					if (f >= jsonlenth) {
						break;
					}
				}
				// each record of KEY values is packed into 6 bytes
				int foiber = cc / KEY;
				for (int i2 = 0; i2 < foiber; i2++) {
					fhr[i2 * 6] = (byte) (jdata[KEY * i2] & 0xff);
					fhr[i2 * 6 + 1] = (byte) (jdata[KEY * i2 + 3] & 0xff);
					fhr[i2 * 6 + 2] = (byte) (jdata[KEY * i2 + 2] & 0xff);
					fhr[i2 * 6 + 3] = (byte) (jdata[KEY * i2 + 4] & 3
							| ((jdata[KEY * i2 + 5] << 2) & 4) | ((jdata[KEY * i2 + 6] << 3) & 8));
					fhr[i2 * 6 + 4] = (byte) ((jdata[KEY * i2 + 7] & 7)
							| ((jdata[KEY * i2 + 8] << 3) & 8) | ((jdata[KEY * i2 + 8] << 5) & 0x40));
					fhr[i2 * 6 + 5] = (byte) ((jdata[KEY * i2 + 8] >> 8) & 0xff);

					fhr[i2 * 6 + 3] |= (byte) ((jdata[KEY * i2 + 9] << 4) & 0x10);

				}
				fout.write(fhr, 0, foiber * 6);

			}
			fout.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
