package com.welverex.auth.sdk.helper;

import com.welverex.auth.sdk.callback.Task;

import java.lang.ref.WeakReference;

public class ThreadStarter {
	public void start2(Task callback){
		CallbackThread thread = new CallbackThread(callback);
		thread.start();
	}
	
	
	/**
	 * Keeps the task only weakly, so the thread does not keep it reachable.
	 */
	static class CallbackThread extends Thread{
		private WeakReference target;
	
		
		public CallbackThread(Task callback){
			target = new WeakReference(callback);
		}
		
		@Override
		public void run(){
			super.run();
			((Task)target.get()).execute();
		}
		
	}
	
}
