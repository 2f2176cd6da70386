/*
 * Narrows an API driver to one project. The constructor reads the schema setting once and, for V3,
 * blanks user and password. rewriteStatement adds a ProjectId condition to SELECTs on six tables
 * when a ProjectId setting exists and the query has none. getRelations tells the base driver which
 * parent table to fetch, based on the schema, table name and the inherited criteria, with
 * toLiteral formatting any project id it embeds.
 */
package LorneRix;

import java.util.ArrayList;

public class ProjectScopedDriver extends ApiDriver {

	private final String schema;

	public ProjectScopedDriver(ConnectionSettings settings,ResultProducer producer) {
		super(settings, producer);

		// Captured at construction, so later changes to the setting are not seen.
		schema = settings.get("schema");
		
		// V3 clears user and password; any exception while setting them is ignored.
		if(Utils.equalsIgnoreCase(schema, "V3")) {
			try {
				settings.set("user", "");				
				settings.set("password", "");				
			}catch (Exception ignore) {}
		}
	}

	@Override
	public void rewriteStatement(SqlCommand command) throws CatalogException{
		// The base rewrite runs first, so the project condition is added to the statement as it
		// left it.
		super.rewriteStatement(command);
		
		SqlStatement statement = command.getStatement();
		if(statement.getType()==StatementType.SELECT) {
			String table = statement.getQuery().getTableName();
			final String projectId = settings.get("ProjectId");
			// A ProjectId already in the WHERE clause takes precedence over the setting.
			String whereProjectId= QueryUtil.findValue(statement.getQuery().getCondition(), "ProjectId");
			boolean hasWhereProjectId = !Utils.isEmpty(whereProjectId);
			
			if( !Utils.isEmpty(projectId)  && !hasWhereProjectId && (
						Utils.equalsIgnoreCase(table, "Calendars") ||
						Utils.equalsIgnoreCase(table, "Vaults")    ||
						Utils.equalsIgnoreCase(table, "Cards")     ||
						Utils.equalsIgnoreCase(table, "CardTableColumns") ||
						Utils.equalsIgnoreCase(table, "CardTableCards")    ||
						Utils.equalsIgnoreCase(table, "Questions")
					)
				  ) {
				  
				// A throwaway SELECT is parsed only to obtain its condition tree. With table Cards
				// and ProjectId 42 the condition is [Cards].[ProjectId]=42.
				String filterSql = "SELECT Col FROM X WHERE ["+ table + "].[ProjectId]=" + toLiteral(projectId);
				SqlStatement filterStatement = SqlStatement.parse(filterSql);
				statement.getQuery().addCondition(filterStatement.getQuery().getCondition());
			}
		}
		
	}

	@Override
	public ArrayList<ApiDriver.Relation> getRelations(String tableName) {

		final ArrayList<ApiDriver.Relation> list = new ArrayList<ApiDriver.Relation>();

		final String projectid = settings.get("ProjectId");
		final String projectFilter = !Utils.isEmpty(projectid) ? ("WHERE Id = " + toLiteral(projectid)) : "";
		
		if (Utils.equalsIgnoreCase(schema, "V3")) {
			final boolean isNoScope = (criteria.size() == 0);
			final boolean isProjectScope = (criteria.size() == 1) && criteria.contains("projectid");
			// True for Recordings whenever the criteria lack "type", whatever else they contain.
			final boolean isRecordingType = !(criteria.contains("type")) && Utils.equalsIgnoreCase(tableName,"Recordings");
			

			if (isNoScope||isProjectScope||isRecordingType) {

				if (Utils.equalsIgnoreCase(tableName, "Assignments")) {

					list.add(new ApiDriver.Relation("ToDoListId", "ToDoLists", "Id"));
				} else if (Utils.equalsIgnoreCase(tableName, "Calendars")) {

					list.add(new ApiDriver.Relation("Id", "Projects", "CalendarId", null, projectFilter));
				} else if (Utils.equalsIgnoreCase(tableName, "Vaults")) {

					list.add(new ApiDriver.Relation("Id", "Projects", "VaultId", null, projectFilter));
				} else if (Utils.equalsIgnoreCase(tableName, "Events")) {

					list.add(new ApiDriver.Relation("RecordingId", "Recordings", "Id"));
				} else if (Utils.equalsIgnoreCase(tableName, "Recordings")) {

					// Recordings relates to itself on Type, with a fixed list of type values.
					ApiDriver.Relation rel = new ApiDriver.Relation("Type", "Recordings", "");
					rel.setValues(new String[] { "Message", "Comment", "Document", "Todo", "Todolist", "Upload", "Question::Answer", "Schedule::Entry",	"Kanban::Card", 
							"Kanban::Step", "Vault"});
					list.add(rel);
				} else if (Utils.equalsIgnoreCase(tableName, "Cards")) {

					list.add(new ApiDriver.Relation("Id", "Projects", "KanbanBoardId", null, projectFilter));
				} else if (Utils.equalsIgnoreCase(tableName, "Questions")) {

					list.add(new ApiDriver.Relation("QuestionnaireId", "Projects", "QuestionnaireId", null, projectFilter));
				}
			}
			// CardTableColumns gets its relation outside the scope checks; with no ProjectId
			// setting it falls back to a projectid from the criteria.
			if (Utils.equalsIgnoreCase(tableName, "CardTableColumns")) {
				
				String relationFilter = projectFilter;
				if(Utils.isEmpty(relationFilter) && criteria.contains("projectid")) 
					relationFilter = "WHERE Id = " + toLiteral(criteria.get("projectid").getValue());
					
				list.add(new ApiDriver.Relation("CardId", "Projects", "KanbanBoardId", null, relationFilter));
			}
		} else {

			if (Utils.equalsIgnoreCase(tableName, "ToDos") || Utils.equalsIgnoreCase(tableName, "Topics") || Utils.equalsIgnoreCase(tableName, "Forwards") || Utils.equalsIgnoreCase(tableName, "Documents")|| Utils.equalsIgnoreCase(tableName, "Attachments")) {
				
				// Outside V3, these tables relate to Projects only when an id is given without a
				// projectid.
				if(criteria.contains("id") && !criteria.contains("projectid")) {
					
						list.add(new ApiDriver.Relation("projectid", "Projects", "id", null, projectFilter));
				}
			}
		}
		
		return list;
	}

	/**
	 * Numbers that Long.parseLong accepts stay bare; everything else is single-quoted with quotes
	 * doubled. "42" gives 42, "12.5" gives '12.5', "O'Neil" gives 'O''Neil', and null gives
	 * 'null'.
	 */
	private static String toLiteral(Object value) {
		String s = String.valueOf(value);
		try {
			Long.parseLong(s);
			return s;
		} catch (NumberFormatException e) {
			return "'" + s.replace("'", "''") + "'";
		}
	}


}
