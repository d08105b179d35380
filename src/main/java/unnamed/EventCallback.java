/*
 * Callback for recorded events, one method per batch and one per single event.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public interface EventCallback
{
	void onBatchRecorded(List<EventItem> events, String eventName, EventItem firstEvent, JSONObject params, int batchSize, long timestamp);
	
	void onEventRecorded(int id, String eventName, int eventId, String type, long timestamp);
}
