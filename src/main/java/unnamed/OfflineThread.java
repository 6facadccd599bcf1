package unnamed;

import com.obmedex.common.service.GetOfflineService;

/**
 * GetOfflineService's timer thread. Its periodic work belongs to issue 14 (the services); until
 * then it is the least that lets the user panel start the service: it does nothing.
 */
public class OfflineThread extends Thread {
	final GetOfflineService service;

	public OfflineThread(GetOfflineService service) {
		this.service = service;
	}
}
