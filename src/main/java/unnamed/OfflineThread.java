package unnamed;

import com.obmedex.common.service.GetOfflineService;

/**
 * Started when GetOfflineService is created: hands the first poll to the service's handler; each
 * poll then schedules the next one an interval later.
 */
public class OfflineThread extends Thread {
	private final GetOfflineService service;

	public OfflineThread(GetOfflineService service) {
		this.service = service;
	}

	@Override
	public void run() {
		service.postTask();
	}
}
