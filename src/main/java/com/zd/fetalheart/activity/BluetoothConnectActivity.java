/*
 * Scans for Bluetooth LE devices, lists them by name and, when one is tapped, passes the device
 * name to the presenter's status check before opening MonitorTocoActivity. The scan callback fills
 * deviceBt and isBleList in step, then posts each device to the handler, which appends its name to
 * bluetoothsList, so the three lists share the index order that list view positions rely on. The
 * presenter answers through monitorSuccess or monitorFailure. On success a device flagged as BLE
 * opens the monitor at once; otherwise an unbonded device is paired first, with handler message 4
 * polling its bond state each second.
 */
package com.zd.fetalheart.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.android_mzsz.R;
import com.zd.fetalheart.App;
import com.zd.fetalheart.adapter.BluetoothsListBaseAdapter;
import com.zd.fetalheart.html.HtmlFetalHeartActivity;
import com.zd.fetalheart.html.UrlConstantFetal;
import com.zd.fetalheart.presenter.MonitorDeviceStatusPresenter;
import com.zd.fetalheart.presenter.view.IMonitorServicesStatus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BluetoothConnectActivity extends Activity implements
		View.OnClickListener, AdapterView.OnItemClickListener, IMonitorServicesStatus {
	/**
	 * Intent extra key carrying the device's BLE flag as the string "true" or "false".
	 */
	public static final String BLEMARK = "android.bluetooth.device.extra.BLEMARK";
	/**
	 * Boolean extra read in monitorSuccess; when true, success opens the service web page instead
	 * of the monitor.
	 */
	public static final String OPEN_SERVICE = "open_service";
	/**
	 * Scanned devices in discovery order; index i matches bluetoothsList and isBleList.
	 */
	private List<BluetoothDevice> deviceBt;
	private ArrayList<String> bluetoothsList;
	/**
	 * Per-device BLE flags stored as "true"/"false" strings, parallel to deviceBt.
	 */
	private ArrayList<String> isBleList;
	private TextView tvTextView;
	/**
	 * Same value as Activity.RESULT_OK, set by openBT when an adapter exists.
	 */
	private static final int RESULT_OK = -1;
	private BluetoothsListBaseAdapter adapter;
	public BluetoothAdapter mBluetoothAdapter = BluetoothAdapter
			.getDefaultAdapter();
	private ListView listView;
	private AnimationDrawable frameAnimation = null;
	private ImageButton mImageButtonOpenBT;
	/**
	 * True while an LE scan runs; the scan button toggles on it.
	 */
	private boolean scanning = false;
	private static final int FIND_DEVICE = 0;
	private static final int PAIR_DEVICE = 1;
	/**
	 * Flag of the most recently scanned device, overwritten by every scan callback.
	 */
	private boolean isBleSate = false;
	private MonitorDeviceStatusPresenter presenter;
	/**
	 * Device, flag and list position from the last tap, kept for monitorSuccess.
	 */
	private BluetoothDevice device;
	private String isble;
	private int position;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fh_bluetooth_connect_activity);
		openBT();

		tvTextView = (TextView) this.findViewById(R.id.tv_note);
		mImageButtonOpenBT = (ImageButton) findViewById(R.id.connect_bluetooth_ib);
		listView = (ListView) findViewById(R.id.search_list);
		deviceBt = new ArrayList<>();
		bluetoothsList = new ArrayList<>();
		isBleList = new ArrayList<>();
		initListView();

		mImageButtonOpenBT.setOnClickListener(this);
		findViewById(R.id.base_activity_ll_left).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
	}

	private void initListView() {
		adapter = new BluetoothsListBaseAdapter(this, bluetoothsList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		presenter = new MonitorDeviceStatusPresenter(this, this);
	}

	/**
	 * Stops the scan, remembers the tapped device and disables the list until the presenter calls
	 * monitorSuccess or monitorFailure, which re-enable it; position indexes deviceBt and
	 * isBleList because all three lists are filled in the same order.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		stopScan();
		device = deviceBt.get(position);
		isble = isBleList.get(position);
		if (device == null)
			return;

		this.position = position;
		App.mBluetoothDeviceName = device.getName();

		// 设备状态检查
		presenter.monitorServiceStatus(device.getName());

		listView.setEnabled(false);
	}

	/**
	 * The scan button toggles: a running scan stops, otherwise the list is emptied first so stale
	 * entries don't remain beside new results.
	 */
	@Override
	public void onClick(View v) {
		if (scanning) {
			stopScan();
		} else {
			clearList();
			startScan();
			scanning = true;
		}
	}

	/**
	 * 开始扫描
	 */
	public void startScan() {
		scanning = true;
		scanLeDevice(true);
		startAnimation();
		tvTextView.setText(getResources().getString(com.zd.fetalheart.R.string.searching_bluetooth));
	}

	/**
	 * 扫描停止
	 */
	public void stopScan() {
		scanning = false;
		scanLeDevice(false);
		stopAnimation();
		tvTextView.setText(getResources().getString(com.zd.fetalheart.R.string.bluetooth_list_look));
	}

	/**
	 * 打开蓝牙
	 */
	private void openBT() {
		// Without an adapter only the toast is shown and no result is set; otherwise Bluetooth is
		// switched on if needed and the caller receives RESULT_OK.
		if (mBluetoothAdapter == null) {
			Toast.makeText(this, com.zd.fetalheart.R.string.connect_unsupport_bt,
					Toast.LENGTH_SHORT).show();
			return;
		}
		if ((mBluetoothAdapter != null) && (!mBluetoothAdapter.isEnabled())) {
			mBluetoothAdapter.enable();
		}

		setResult(RESULT_OK);
	}

	/**
	 * 蓝牙开启/正在开启扫描动画
	 */
	public void startAnimation() {
		// 新建一个帧动画；
		mImageButtonOpenBT.setBackgroundResource(com.zd.fetalheart.R.drawable.flag);
		frameAnimation = new AnimationDrawable();
		// Setting the flag drawable first makes getBackground return it; the cast only works while
		// that drawable is an animation list.
		frameAnimation = (AnimationDrawable) (mImageButtonOpenBT
				.getBackground());
		// Starting is posted to the button's queue, so it runs after the new background is in
		// place.
		mImageButtonOpenBT.post(new Runnable() {
			public void run() {
				frameAnimation.start();
			}
		});
	}

	/**
	 * 扫描停止，清除动画
	 */
	public void stopAnimation() {
		// If no scan has started, frameAnimation is still null, for example when onStop runs
		// first; the catch absorbs that and the button background stays as it was.
		try {
			frameAnimation.stop();
			mImageButtonOpenBT.setBackgroundResource(com.zd.fetalheart.R.mipmap.bluetooth2);
		} catch (Exception e) {
		}
	}

	/**
	 * 添加设备到适配器
	 */
	protected void addToList(String result) {
		// Runs on the main thread via the handler, since the adapter and its list view are updated
		// from the UI thread.
		bluetoothsList.add(result);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Main-thread handler created with the activity; it receives devices from the scan callback
	 * and drives bond polling.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			int what = msg.what;
			switch (what) {
			case FIND_DEVICE:

				// Only the name is shown; the scan callback forwards only devices with a non-empty
				// name.
				BluetoothDevice device = (BluetoothDevice) msg.obj;
				String result = device.getName();
				addToList(result);

				break;

			// Message 4 carries a list position in arg1 and acts on that device's bond state;
			// out-of-range positions, possible once clearList has run, are dropped.
			case 4:
				final int position = msg.arg1;
				if (deviceBt == null || deviceBt.size() <= position) {
					return;
				}

				BluetoothDevice currDevice = deviceBt.get(position);
				final String isBle = isBleList.get(position);
				// While pairing is in progress the same message is re-sent after 1000 ms, polling
				// once per second until the state changes.
				if (currDevice.getBondState() == BluetoothDevice.BOND_BONDING) {
					Message msg1 = new Message();
					msg1.arg1 = position;
					msg1.what = 4;
					handler.sendMessageDelayed(msg1, 1000);
					return;
				}

				// Bonded: open the monitor with the device and its flag, then close this screen.
				if (currDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
					// 跳转到检测界面

					App.mBluetoothDeviceName = currDevice.getName();

					Intent intent = new Intent(BluetoothConnectActivity.this,
							MonitorTocoActivity.class);
					intent.putExtra(BluetoothDevice.EXTRA_DEVICE, currDevice);
					intent.putExtra(BLEMARK, isBle);
					startActivity(intent);

					finish();
					return;
				}

				// Not bonded: start pairing through createBond looked up by reflection; this
				// branch queues no further message 4.
				if (currDevice.getBondState() == BluetoothDevice.BOND_NONE) {
					// 调用createBond发起配对
					try {
						Method createBondMethod = BluetoothDevice.class
								.getMethod("createBond");
						Boolean returnValue = (Boolean) createBondMethod
								.invoke(currDevice);
						System.out.println("配对：" + returnValue);
					} catch (Exception e) {
						e.printStackTrace();
					}

					return;
				}

			}
		}
	};

	// 广播数据中含"ffa8111021"的设备视为BLE设备
	private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
		@Override
		public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {

			// Each device is added once; BluetoothDevice equality compares hardware addresses, so
			// repeated advertisements are ignored.
			if (deviceBt.contains(device))
				return;

			String mdeviceName = device.getName();
			if (mdeviceName == null || mdeviceName.length() == 0)
				return;

			// deviceBt and isBleList are appended here on the callback thread, while
			// bluetoothsList is appended later by the handler.
			deviceBt.add(device);
			StringBuilder sb = new StringBuilder();
			// Each byte is written as unpadded hex, so 0x05 becomes "5" and 0xA8 becomes "a8"; the
			// marker is matched against this joined text.
			for (int i = 0; i < scanRecord.length; i++) {
				sb.append(Integer.toHexString(scanRecord[i] & 0xFF));
			}

			isBleSate = sb.toString().contains("ffa8111021");
			Log.e("SCAN",
					"mdeviceName : " + mdeviceName
							+ "  ble = "
							+ isBleSate);
			isBleList.add(String.valueOf(isBleSate));
			Message msg = Message.obtain();
			msg.what = FIND_DEVICE;
			msg.obj = device;
			// The device goes to the handler so the adapter is updated on the main thread.
			handler.sendMessage(msg);
		}
	};

	/**
	 * 扫描方法
	 */
	@SuppressWarnings("deprecation")
	private void scanLeDevice(final boolean enable) {
		// Start and stop use the same callback instance, which stopLeScan needs in order to end
		// that scan.
		if (enable) {
			if (this.mBluetoothAdapter != null) {
				this.mBluetoothAdapter.startLeScan(this.mLeScanCallback);
			}
		} else if (this.mBluetoothAdapter != null) {
			this.mBluetoothAdapter.stopLeScan(this.mLeScanCallback);
		}
	}

	/**
	 * 列表重置
	 */
	public void clearList() {
		// All three parallel lists are emptied together so indexes stay aligned; with no adapter
		// nothing is cleared.
		if (mBluetoothAdapter != null) {
			bluetoothsList.clear();
			isBleList.clear();
			deviceBt.clear();
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onStop() {
		// Leaving the screen empties the list and ends the scan, so on return the list stays empty
		// until the button is pressed.
		super.onStop();
		clearList();
		stopScan();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Passing null removes every pending message and runnable, including bond polling and the
		// delayed monitor launch.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void monitorSuccess() {
		listView.setEnabled(true);
		boolean isOpenService = getIntent().getBooleanExtra(OPEN_SERVICE,
				false);
		if (isOpenService) {
			Intent intent = new Intent(BluetoothConnectActivity.this,
					HtmlFetalHeartActivity.class);
			// The web page gets the device name appended as DeviceCode.
			intent.putExtra("html_url",
					UrlConstantFetal.MONITOR_OPEN_PAGE + "&DeviceCode="
							+ App.mBluetoothDeviceName);
			intent.putExtra("html_title", "开通服务");
			startActivity(intent);
			finish();
			return;
		}

		// A flagged device skips pairing; this branch opens the monitor without finishing.
		if (this.isble.equals("true")) {
			Intent intent = new Intent(BluetoothConnectActivity.this,
					MonitorTocoActivity.class);
			intent.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
			intent.putExtra(BLEMARK, isble);
			startActivity(intent);

		} else {
			// 12 is BluetoothDevice.BOND_BONDED.
			if (device.getBondState() == 12) {
				Intent intent = new Intent(BluetoothConnectActivity.this,
						MonitorTocoActivity.class);
				intent.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
				intent.putExtra(BLEMARK, isble);
				startActivity(intent);

				finish();

			} else {
				handler.sendEmptyMessage(PAIR_DEVICE);
				// Starts the once-per-second bond polling in the handler's message 4 case, using
				// the tapped position.
				Message msg1 = new Message();
				msg1.arg1 = position;
				msg1.what = 4;
				handler.sendMessageDelayed(msg1, 1000);

				// Opens the monitor after 10 s whatever the bond state; this handler is the
				// one cleared in onDestroy.
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {

						Intent intent = new Intent(
								BluetoothConnectActivity.this,
								MonitorTocoActivity.class);
						intent.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
						intent.putExtra(BLEMARK, isble);
						startActivity(intent);
					}
				}, 10000);
				return;
			}
		}
	}

	@Override
	public void monitorFailure() {
		// A failed check only re-enables the list so another device can be tried.
		listView.setEnabled(true);
	}
}
