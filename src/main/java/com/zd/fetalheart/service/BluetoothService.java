/*
 * Bound service that links to a fetal monitor over Bluetooth RFCOMM and feeds its byte stream into
 * an LMTPDecoder. A client binds and takes the service from BluetoothBinder. It then calls
 * setBluetoothDevice, setCallback and start; ConnectThread connects and posts
 * MSG_CONNECT_FINISHED, and the handler for that message starts ReadThread. The decoder reports
 * frames through LMTPDListener to the Callback and sends device commands back through the socket's
 * output stream. cancel, also run on unbind, stops reading and closes the socket.
 */
package com.zd.fetalheart.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.luckcome.lmtpdecorder.LMTPDecoder;
import com.luckcome.lmtpdecorder.LMTPDecoderListener;
import com.luckcome.lmtpdecorder.data.FhrData;
import com.zd.fetalheart.R;
import com.zd.fetalheart.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class BluetoothService extends Service{
	/**
	 * The standard Serial Port Profile UUID used for the RFCOMM socket.
	 */
	public static final UUID MY_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	public static final int MSG_CONNECT_FINISHED = 10;
	private Callback mCallback = null;
	private BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
	private BluetoothSocket mSocket = null;
	private BluetoothDevice mBtDevice;
	private OutputStream mOutputStream = null;
	private boolean isRecord = false;
	
	public LMTPDecoder mLMTPDecoder = null;
	private LMTPDListener mLMTPDListener = null;
	public BluetoothBinder mBinder = new BluetoothBinder();
	/**
	 * Created with no Looper argument, so messages run on the thread that builds the service; it
	 * turns the connect thread's signal into the start of reading.
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message m) {
			if (m.what == MSG_CONNECT_FINISHED) {
				if(mCallback != null) {
					mCallback.dispServiceStatus(getResources().getString(R.string.read_data_start));
				}
				// Set before the thread starts so its read loop does not end at once.
				isReading = true;
				mReadThread = new ReadThread();
				mReadThread.start();
			}
		};
	};
	
	//service for connection ....
	private ConnectThread mConnectThread = null;
	private boolean isReading = false;
	private ReadThread mReadThread = null;
	
	/**
	 * Implemented by the client; each call is skipped while no callback is set.
	 */
	public interface Callback{
		void dispData(FhrData obj);
		void dispServiceStatus(String status);
		void dispInfor(String infor);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}
	
	/**
	 * Unbinding ends the connection so the socket does not stay open.
	 */
	@Override
	public boolean onUnbind(Intent intent) {
		cancel();
		return super.onUnbind(intent);
	}
	
	/**
	 * The decoder exists for the whole service life, so the record and command methods need
	 * onCreate to have run.
	 */
	@Override
	public void onCreate() {
		mLMTPDecoder = new LMTPDecoder();
		mLMTPDListener = new LMTPDListener();
		mLMTPDecoder.setLMTPDecoderListener(mLMTPDListener);
		mLMTPDecoder.prepare();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		mLMTPDecoder.release();
		mLMTPDecoder = null;
		mLMTPDListener = null;
	}
	
	public void setBluetoothDevice(BluetoothDevice dev) {
		mBtDevice = dev;
	}
	
	/**
	 * A Thread object starts only once, so a second call without cancel in between throws
	 * IllegalThreadStateException, which is caught here and skips startWork.
	 */
	public void start() {
		try {
			if(mConnectThread == null) {
				mConnectThread = new ConnectThread(mBtDevice);
			}
			mConnectThread.start();
			mLMTPDecoder.startWork();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void cancel() {
		isReading = false;
		if(mSocket != null) {
			try {
				// Closing the socket also makes a read blocked in ReadThread throw, which ends its
				// loop.
				mSocket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		mLMTPDecoder.stopWork();
		
		if(mReadThread != null) {
			mReadThread = null;
		}
		
		if(mConnectThread != null) {
			if(mConnectThread.isAlive()) {
				mConnectThread.cancel();
			}
			mConnectThread = null;
		}
	}
	
	public void setCallback(Callback callback) {
		this.mCallback = callback;
	}
	
	public boolean getReadingStatus() {
		return isReading;
	}

	/**
	 * A new wave file in Utils.RecordFile is begun only if the decoder is not already recording;
	 * the flag is set either way.
	 */
	public void recordStart(String recordFileName) {
		isRecord = true;
		if(!mLMTPDecoder.isRecording()) {
			mLMTPDecoder.beginRecordWave(Utils.RecordFile, recordFileName);
		}
		if(mCallback != null) {
			mCallback.dispServiceStatus(getResources().getString(R.string.recording));
		}
	}
	
	public void recordFinished() {
		isRecord = false;
		if(mLMTPDecoder.isRecording()) {
			mLMTPDecoder.finishRecordWave();
		}
		if(mCallback != null) {
			mCallback.dispServiceStatus(getResources().getString(R.string.record_finished));
		}
	}
	
	public boolean getRecordStatus() {
		return isRecord;
	}
	
	public void setTocoReset(int channel) {
		mLMTPDecoder.sendTocoReset(channel);
	}
	
	public void setFM() {
		mLMTPDecoder.setFM();
	}

	public void setFhrVolume(int channel)
	{
		mLMTPDecoder.sendFhrVolue(channel);
	}

	//LMTPDListener
	public class LMTPDListener implements LMTPDecoderListener {
		@Override
		public void fhrDataError(int errCode) {
		}

		@Override
		public void fhrDataChanged(FhrData obj) {
			String s = 
				String.format("FHR1:%-3d\nTOCO:%-3d\n AFM:%-3d\nSIGN:%-3d\nBATT:%-3d\n" +
						"isFHR1:%-3d\nisTOCO:%-3d\n isAFM:%-3d\n", 
						obj.fhr1,obj.toco,obj.afm,obj.fhrSignal,obj.devicePower,
                 obj.isHaveFhr1,obj.isHaveToco,obj.isHaveAfm);
            String c =
                String.format(obj.fhr1+"");
            byte fm = obj.fmFlag;
            byte toco = obj.tocoFlag;
            if (fm != 0)
			Log.v("LMTPD","LMTPD...1...fm");
			if (toco != 0)
			Log.v("LMTPD","LMTPD...2...toco");
			
			if(mCallback != null) {
				mCallback.dispData(obj);
			}
		}

		/**
		 * Commands are written only once ConnectThread has stored the output stream; any sent
		 * earlier are dropped.
		 */
		@Override
		public void sendCommand(byte[] command) {
			if (mOutputStream != null) {
				try {
					mOutputStream.write(command);
					mOutputStream.flush();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}
	}
	
	private class ReadThread extends Thread{
		private InputStream mIs = null;
		@Override
		public void run() {
			try {
				mIs = mSocket.getInputStream();
				if(mCallback != null) {
					mCallback.dispServiceStatus(getResources().getString(R.string.service_get_socket_ok));
				}
			} catch (IOException e1) {
				if(mCallback != null) {
					mCallback.dispServiceStatus(getResources().getString(R.string.service_get_socket_fail));
				}
				// A failed stream fetch clears the flag so the loop below is skipped.
				isReading = false;
			}
			
			int recvLen = 0;
			byte[] buffer = new byte[2*1024];
			while(isReading) {
				try {
					// Each pass reads up to 2048 bytes, hands them to the decoder and waits 30 ms.
					recvLen = mIs.read(buffer);
					mLMTPDecoder.putData(buffer, 0, recvLen);
					try {
						Thread.sleep(30);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				} catch (IOException e) {
					if(mCallback != null) {
						mCallback.dispServiceStatus(getResources().getString(R.string.service_read_data_fail));
					}
					isReading = false;
				}
			}
			// The socket is closed whenever the loop ends, whether through cancel or a read error.
			if(mSocket != null) {
				try {
					mSocket.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	private class ConnectThread extends Thread {
		BluetoothSocket tmp = null;
		/**
		 * The device is copied from mBtDevice when the thread is built and the constructor
		 * argument is ignored, so setBluetoothDevice must come before start.
		 */
		private BluetoothDevice mDevice = mBtDevice;
		public ConnectThread(BluetoothDevice device) {
			
		}
		
		@Override
		public void run() {
			try {
				tmp = mDevice.createInsecureRfcommSocketToServiceRecord(MY_UUID);
			} catch (IOException e) {
				if(mCallback != null) {
					mCallback.dispServiceStatus(getResources().getString(R.string.service_get_socket_fail));
				}
				return;
			}
			
			mSocket = tmp;
			
			// Discovery is stopped before connecting because an ongoing scan slows connections.
			mAdapter.cancelDiscovery();
			
			try {
				mSocket.connect();
				if(mCallback != null) {
					mCallback.dispServiceStatus(getResources().getString(R.string.service_get_socket_ok));
				}
				// Reading starts only after a successful connect; a failure just reports the
				// status.
				mHandler.sendEmptyMessage(MSG_CONNECT_FINISHED);
			} catch (IOException e) {
				if(mCallback != null) {
					mCallback.dispServiceStatus(getResources().getString(R.string.service_get_socket_fail));
				}
			}
			
			try {
				mOutputStream = mSocket.getOutputStream();
			} catch (IOException e) {
				mOutputStream = null;
				e.printStackTrace();
			}
			
		}
		
		public void cancel() {
			if(mSocket != null) {
				try {
					mSocket.close();
				} catch (IOException e) {
					e.printStackTrace();
				}finally {
					mConnectThread = null;
				}
			}
		}
	}
	
	/**
	 * Gives a client in the same process direct access to this service instance.
	 */
	public class BluetoothBinder extends Binder {
		public BluetoothService getService() {
			return BluetoothService.this;
		}
	}
}
