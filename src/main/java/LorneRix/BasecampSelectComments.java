package LorneRix;

/**
 * The basecampadoSelectComments op (V2): the comments are read from each topic's item (a message,
 * a document, a to-do, ...), one row per comment, with the item's project, id and type.
 */
public class BasecampSelectComments extends BasecampSelect {

	public void execute(OperationContext context) throws CatalogException {
		initialize(context);
		// Each record here is a topic; its comments come from the item it points to.
		for (ParameterSet topic : fetch(sqlBuilder.build(), "/json/")) {
			String projectId = topic.get("bucket/id");
			String itemId = topic.get("topicable/id");
			String itemType = topic.get("topicable/type");
			// CalendarEvent is read at projects/{project}/calendar_events/{id}.
			String items = itemType.replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase() + "s";
			for (ParameterSet comment : fetch("projects/" + projectId + "/" + items + "/" + itemId, "/json/comments")) {
				// Set after the fetch, so these replace any same-named fields of the comment.
				comment.set("ProjectId", projectId);
				comment.set("ItemId", itemId);
				comment.set("ItemType", itemType);
				writeRow(comment);
			}
		}
	}
}
