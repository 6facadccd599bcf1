package com.welverex.auth.sdk.helper;

import com.welverex.auth.sdk.callback.Task;

public class ThreadStarter {
	public void start(Task callback){
		CallbackThread thread = new CallbackThread(callback);
		thread.start();
	}
	
	
	/**
	 * Keeps the task until it has run, so a task that only the thread holds still runs.
	 */
	static class CallbackThread extends Thread{
		private final Task target;
	
		
		public CallbackThread(Task callback){
			target = callback;
		}
		
		@Override
		public void run(){
			super.run();
			target.execute();
		}
		
	}
	
}
