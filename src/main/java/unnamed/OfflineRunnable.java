package unnamed;

import com.obmedex.common.service.GetOfflineService;

/**
 * GetOfflineService's task. Its fetch belongs to issue 14 (the services); until then it is the
 * least that lets the user panel start the service: it does nothing.
 */
public class OfflineRunnable implements Runnable {
	final GetOfflineService service;

	public OfflineRunnable(GetOfflineService service) {
		this.service = service;
	}

	@Override
	public void run() {
	}
}
