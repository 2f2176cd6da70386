/*
 * Turns a parsed SQL statement into a relative REST resource path with a query string for a remote
 * API. build() is the entry point. It first runs applyCondition, which walks the WHERE tree and
 * fills the shared parameters list and columnValues. It then checks the registry's required-column
 * attributes for the operation and produces either a to-do completion path or a path from
 * buildPath. buildPath fills the templates from pathsFor and appends buildQueryString. INSERT goes
 * through buildInsert instead, which rebuilds parameters from the inserted columns. The registry,
 * mapper, API version and project id must be set before build, because all of these steps read
 * them.
 */
package LorneRix;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class BasecampQueryBuilder extends BaseQuery
{
  /**
   * Lower-cased table name of the statement; buildQueryString may later rewrite it to the endpoint
   * name, so its value differs before and after buildPath.
   */
  private String tableName;
  private QueryNode statement = null;
  private StatementType operation;
  /**
   * Ordered name/value pairs that feed both the path templates and the query string; order matters
   * because buildQueryString emits them in list order.
   */
  private List<Parameter> parameters = new ArrayList<Parameter>();
  private ColumnList registry;
  private Boolean completed = false;
  /**
   * When false, applyCondition throws for any comparison operator it cannot map to an API
   * parameter; when true, such comparisons are skipped without error.
   */
  private Boolean supportEnhancedSql = true;

  private String apiVersion = "";
  private String projectId;
  /**
   * Set once a project id is known from the WHERE clause or the INSERT columns; build skips adding
   * its own ProjectId parameter when this is already true.
   */
  private boolean projectIdPresent = false;
  /**
   * Whether buildQueryString prefixes the table name; buildPath clears it when the filled path
   * already names the resource.
   */
  private boolean appendTable = true;
  private Vector<SelectColumn> selectColumns = new Vector<SelectColumn>();
  /**
   * Column name to literal value from each WHERE comparison whose value is non-empty; SELECT
   * validation in build reads it.
   */
  private Hashtable<String, String> columnValues = new Hashtable<String, String>();
  private String prefix = "";
  /**
   * API sort keyword chosen by applyOrder, such as "newest" or "az".
   */
  private String sortOrder;
  /**
   * Filled path template; buildQueryString checks it for an existing '?' to choose between '?' and
   * '&'.
   */
  private String path;
  private ResourceMapper mapper;

  public class SelectColumn
  {
    private ColumnInfo definition;
    private String expression;

    public SelectColumn(ColumnInfo def, String expr)
    {
      definition = def;
      expression = expr;
    }

    public ColumnInfo getDefinition()
    {
      return definition;
    }

    public String getExpression()
    {
      return expression;
    }
  }

  /**
   * Takes the registry up front; the TableSource constructor below does not, so setRegistry must
   * be called before build, which iterates registry.getAll().
   */
  public BasecampQueryBuilder(QueryNode statement, ColumnList aRegistry, StatementType operation)
  {
    this.statement = statement;
    this.operation = operation;
    this.registry = aRegistry;
  }

  public BasecampQueryBuilder(TableSource tableSource, StatementType operation)
  {
    this.statement = tableSource;
    this.operation = operation;
  }

  public void setRegistry(ColumnList registry)
  {
    this.registry = registry;
  }

  public void setMapper(ResourceMapper mapper)
  {
    this.mapper = mapper;
  }

  /**
   * Returns the live vector, so the caller sees entries added by later build calls.
   */
  public Vector<SelectColumn> getSelectColumns()
  {
    return this.selectColumns;
  }

  public void setProjectId(String projectId)
  {
    this.projectId = projectId;
  }

  /**
   * Returns the relative request path, or an empty string for operations other than SELECT,
   * UPDATE, DELETE and INSERT.
   */
  public String build() throws CatalogException
  {
    String query = "";
    tableName = statement.getTableName().toLowerCase();
    // Must run before the ProjectId check below, because it fills parameters and may set
    // projectIdPresent.
    applyCondition(statement.getCondition());

    // A project id carried by the statement overrides any value given earlier through
    // setProjectId.
    if (statement.getProjectId() != null)
    {
      setProjectId(statement.getProjectId());
    }

    if (!projectIdPresent && !Utils.isEmpty(projectId) && !tableName.equalsIgnoreCase("people"))
    {
      parameters.add(new Parameter("ProjectId", projectId));
    }

    if (operation == StatementType.SELECT || operation == StatementType.UPDATE || operation == StatementType.DELETE)
    {
      Boolean completedFound = false;
      ArrayList<String> condRequiredCols = new ArrayList<String>();
      ArrayList<String> colEntered = new ArrayList<String>();
      // Collects this operation's required columns from boolean registry attributes; UPDATE and
      // DELETE names are lower-cased, while SELECT names keep their registry case.
      for (ColumnInfo col : registry.getAll())
      {
        if (operation == StatementType.UPDATE)
        {
          if (Utils.toBoolean(col.getAttribute("updaterequired"), false))
          {
            condRequiredCols.add(col.getName().toLowerCase());
          }
        }

        if (operation == StatementType.DELETE)
        {
          if (Utils.toBoolean(col.getAttribute("deleterequired"), false))
          {
            condRequiredCols.add(col.getName().toLowerCase());
          }
        }

        if (operation == StatementType.SELECT)
        {
          if (Utils.toBoolean(col.getAttribute("selectwithidrequired"), false))
          {
            condRequiredCols.add(col.getName());
          }
        }
      }

      if (operation == StatementType.UPDATE || (operation == StatementType.DELETE && Utils.equalsIgnoreCase(tableName, "todos")))
      {
        int count = 0;
        for (int i = 0; i < statement.getColumns().size(); i++)
        {
          count += 1;
          Assignment assignment = statement.getColumns().get(i);
          ResolvedValue value = new ResolvedValue();
          // Resolves the assigned expression to text; that text becomes the SelectColumn
          // expression paired with the registry column.
          value = ExpressionResolver.resolve(assignment.getExpression(), value);

          String columnName = assignment.getColumnName();

          if ((operation == StatementType.UPDATE))
          {
            colEntered.add(columnName.toLowerCase());
          }
          value.column = registry.getColumn(columnName);
          selectColumns.add(new SelectColumn(value.getColumn(), value.getText()));
          if (assignment.getColumnName().toLowerCase().equals("completed"))
          {
            completedFound = true;
            try
            {
              completed = assignment.getExpression().asBoolean(false);
            }
            catch(Exception ex)
            {
              throw ErrorFactory.create(393220,"Could not retrieve completed value");
            }
          }
        }
        if (completedFound == true)
        {
          if (count > 1){
            throw ErrorFactory.create(393220," Only the column Completed can be updated to change the completion state");
          }
          String todoId = "";
          // If several id parameters exist, the last one wins.
          for(Parameter param : parameters)
          {
            if (Utils.equalsIgnoreCase(param.name,"id"))
            {
              todoId = param.value; 
            }
          }
          if (Utils.isEmpty(todoId))
          {
            throw ErrorFactory.create(393218,"Id are required to change the Completed status of the To-Do");
          }
          query = "todos/" + todoId + "/completion";
        }
      }
      // SELECT validation runs only when WHERE produced values and the registry marks columns as
      // selectwithidrequired.
      if (operation == StatementType.SELECT)
      {
        if (columnValues.size() > 0)
        {
          if (condRequiredCols.size() > 0)
          {
            int projectIdOrColumnFound = 0;
            if (!Utils.isEmpty(this.projectId))
            {
              projectIdOrColumnFound = 1;
            }
            //1 = a project id or a required column was found, 0 = none found.
            ArrayList<String> notFoundColumns = new ArrayList<String>();
            for (String condCol : condRequiredCols)
            {
              if (columnValues.containsKey(condCol))
              {
                projectIdOrColumnFound = 1;
              }
              else
              {
                notFoundColumns.add(condCol);
              }
            }
            if (projectIdOrColumnFound == 0)
            {
              if (columnValues.containsKey("Id"))
              {
                StringBuilder missingColumnList = new StringBuilder();
                int first = 1;
                for (String missingColumn : notFoundColumns)
                {
                  // Joins the missing column names with " or " after the first one.
                  if (first == 0) missingColumnList.append(" or ");
                  missingColumnList.append(missingColumn.toUpperCase());
                  first = 0;
                }
                throw ErrorFactory.create("Column {0} is required",missingColumnList);
              }
            }
          }
        }
      }
      else
      {
        // UPDATE and DELETE validation: a required column counts as given if a parameter has its
        // name (ignoring case) or, for UPDATE, if it appears among the SET columns.
        int pos = 0;
        // Recomputed from the projectId field, so a ProjectId parameter from WHERE only counts
        // when it is matched in the loop below.
        projectIdPresent = !Utils.isEmpty(projectId);
        for (String condCol : condRequiredCols)
        {
          Boolean condColFilled = false;
          for (int i = 0; i < parameters.size(); i++)
          {
            if (condCol.equalsIgnoreCase(parameters.get(i).name.toLowerCase()))
            {
              if (Utils.equalsIgnoreCase("projectid", condCol))
                projectIdPresent = true;
              condColFilled = true;
              break;
            }
          }
          if (!colEntered.contains(condCol) && condColFilled == false)
          {
            // A missing ProjectId is tolerated here; if the next required column in registry order
            // is an alternative to ProjectId, projectIdPresent is cleared so that alternative
            // becomes mandatory.
            if (Utils.equalsIgnoreCase("projectid", condCol))
            {
              // pos indexes condRequiredCols, so an alternative column only relaxes ProjectId when
              // it comes right after projectid in the registry.
              if ( pos+1 < condRequiredCols.size())
              {
                String nextCol = condRequiredCols.get(pos+1);
                if (Utils.toBoolean(registry.getColumn(nextCol).getAttribute("other:alternativetoprojectId"),false))
                {
                   projectIdPresent = false;
                }
              }
            }
            else 
            {
              if (!Utils.toBoolean(registry.getColumn(condCol).getAttribute("other:alternativetoprojectId"),false))
              {
                throw ErrorFactory.create(393218,"Column {0} is required", condCol.toUpperCase());
              }
              else {
                if (!projectIdPresent)
                {
                  throw ErrorFactory.create(393218,"Either ProjectId or {0} is required", condCol.toUpperCase());
                }
              }
            }
          }
          pos++;
        }
      }
      // The generic path is built only when no completion request was formed above.
      if (!completedFound)
      {
        if (operation == StatementType.SELECT)
        {
          // A SELECT statement is assumed to be a SelectQuery here; the cast throws otherwise.
          ItemList<OrderItem> orderBy = ((SelectQuery)statement).getOrderBy();
          if (orderBy.size() == 0)
          {
            sortOrder = "";
          }
          else 
          {
            // The API takes a single sort key, so more than one ORDER BY item is rejected.
            if (orderBy.size() > 1)
            {
              throw ErrorFactory.create(393220,"You can order only using one column");
            }
            applyOrder(orderBy.get(0));
            // The sort parameter is added only when applyOrder produced a non-empty keyword.
            if (!Utils.isEmpty(sortOrder))
            {
              parameters.add(new Parameter("sort",sortOrder));
            }
          }
        }
        query = buildPath();
      }
    }
    else if (operation == StatementType.INSERT)
    {
      try
      {
        query = buildInsert();
      }
      catch (Exception ex)
      {
        // Any failure from buildInsert, including plain exceptions, is rethrown through
        // ExceptionUtils.wrap.
        throw ExceptionUtils.wrap(ex);
      }
    }
    return query;
  }


  public String getPrefix()
  {
    return prefix;
  }

  public void setSupportEnhancedSql(Boolean supportEnhancedSql)
  {
    this.supportEnhancedSql = supportEnhancedSql;
  }

  public Boolean getCompleted()
  {
    return completed;
  }

  /**
   * Maps a single ORDER BY item to the API's sort keyword, but only for topics and documents; for
   * other tables it returns false and leaves sortOrder untouched. For example, ORDER BY UpdatedAt
   * DESC gives "newest", and Title ASC gives "az".
   */
  public boolean applyOrder(OrderItem item) throws CatalogException
  {
    String entityName = statement.getTableName();
    String columnName = "";
    // A non-column ORDER BY expression leaves columnName empty, which fails the checks below with
    // an error for topics and documents.
    if (item.getExpression() instanceof ColumnReference)
      columnName = ((ColumnReference)item.getExpression()).getName();
    String asc = "";
    String desc = "";
    if (Utils.equalsIgnoreCase(entityName, "topics") || Utils.equalsIgnoreCase(entityName, "documents"))
    {
      if (Utils.equalsIgnoreCase(columnName, "updatedat"))
      {
        asc = "oldest";
        desc = "newest";
      }
      else if (Utils.equalsIgnoreCase(columnName, "title"))
      {
        asc = "az";
        desc = "za";
      }
      else
        throw ErrorFactory.create(393220,"Column {0} is required","ORDER BY Filter");
    }
    else
      return false;
    if (item.getDirection() == SortDirection.Asc)
    {
      sortOrder = asc;
    }
    else sortOrder = desc;
    return true;
  }

  private String buildQueryString()
  {
    StringBuilder queryString = new StringBuilder();
    String colName = "";
    String nextValue = "";
    String queryInclude = "";
    String type = "";
    // Starts as true when the filled path already holds '?', so the first pair is joined with '&'.
    boolean additionalUrl = Utils.contains(path,"?",true);

    Boolean projectFound = Boolean.valueOf(false);
    int i = 0;
    int length = parameters.size();
        
    // Renames tables to their endpoint names; this happens after pathsFor has already used the
    // original name, so only the appended segment changes.
    if (Utils.equalsIgnoreCase(tableName, "calendarevents"))
    {
      tableName = Utils.equalsIgnoreCase(apiVersion, "v3") ? "entries" : "calendar_events";
    }
    else if (Utils.equalsIgnoreCase(tableName, "assignments"))
    {
      tableName = "todos";
    }
    if (appendTable)
    {
      queryString.append(tableName);
    }
    if (length > 0)
    {
      for (i = 0; i < length; i++)
      {
        colName = parameters.get(i).name.toLowerCase();
        if (!Utils.equalsIgnoreCase(colName, "projectid"))
        {
          try
          {
            ColumnInfo col = registry.getColumn(colName);  
            // A registry attribute can rename the parameter to the API's own name.
            if (!Utils.isEmpty(col.getAttribute("other:int_columnname")))
            {
              colName = col.getAttribute("other:int_columnname");
            }
            // If the column lookup fails, colName stays as given and queryInclude is cleared.
            queryInclude = col.getAttribute("other:queryinclude");
          }
          catch (Exception e)
          {
            // Column not found
            queryInclude = "";
          }
        
          nextValue = parameters.get(i).value;
          if (Utils.equalsIgnoreCase(colName,"type"))
            type  = nextValue;
          // Normalises any-case "true" to lower case so the segment test below matches it.
          nextValue = nextValue.equalsIgnoreCase("true") ? nextValue.toLowerCase() : nextValue;
          if (colName.equals("id"))
          {
            queryString.append("/").append(parameters.get(i).value);
          }
          else if (nextValue.equals("true") && Utils.isEmpty(queryInclude))
          {
            queryString.append("/").append(colName);
          }
          else
          {
            if (!additionalUrl)
            {
              queryString.append("?");
              additionalUrl = true;
            }
            else
            {
              queryString.append("&");
            }
            queryString.append(colName).append("=").append(nextValue);
          }
        }
        else
          projectFound = Boolean.valueOf(true);
      }
    }
    return queryString.toString();
  }

  private String buildPath() throws CatalogException
  {
    Boolean keepQueryOnly = false;
    String[] paths = pathsFor(tableName);
    
    // Fill the path templates from the parameters
    path = ExpressionResolver.buildPath(parameters,paths,mapper);
    if (Utils.equalsIgnoreCase(tableName,"todolists"))
    {
      for(Parameter param : parameters)
      {
        if (Utils.equalsIgnoreCase(param.name,"personid"))
        {
          keepQueryOnly = true;
          break;
        }
      }
    }
    if (Utils.equalsIgnoreCase(tableName,"comments"))
    {
      keepQueryOnly = true;
    }
    if (Utils.equalsIgnoreCase(tableName,"projecttools"))
    {
      keepQueryOnly = true;
      appendTable = false;
    }
    if (path.indexOf("/") > 0 && !Utils.equalsIgnoreCase(path.substring(path.length() -1, path.length()),"/"))
    {
      appendTable = false;
    }
    return keepQueryOnly ? path : path + buildQueryString();
  }
  
  public void setApiVersion (String apiVersion)
  {
    this.apiVersion = apiVersion;
  }
  
  /**
   * Returns the candidate path templates for a table; "{name}" placeholders name parameters to
   * substitute. The v3 branch and the other branch (which includes the default empty apiVersion)
   * use different tables and shapes, and unknown tables get an empty array.
   */
  private String[] pathsFor(String table)
  {
    if (Utils.equalsIgnoreCase(apiVersion, "v3"))
    {
      if (operation == StatementType.UPDATE &&
        (Utils.equalsIgnoreCase(table, "todolists")
        || Utils.equalsIgnoreCase(table, "todos")
        || Utils.equalsIgnoreCase(table, "messages")))
      {
        // v3 updates of these three tables use a single empty template, so the URL comes only from
        // buildQueryString.
        return new String[] { "" };
      }
      if(Utils.equalsIgnoreCase(table,"events"))
      {
        return new String[] {"recordings/{recordingid}/events"};
      }
      if(Utils.equalsIgnoreCase(table,"calendars"))
      {
        return new String[] {"schedules/{id}"};
      }
      if (Utils.equalsIgnoreCase(table, "recordings"))
      {
        return new String[] { "projects/"};
      }
      if (Utils.equalsIgnoreCase(table, "todolists"))
      {
        return new String[] { "todosets/{todosetid}/", "todolists/{id}", "projects/recordings?type=Todolist" };
      }
      if (Utils.equalsIgnoreCase(table, "todos"))
      {
        return new String[] { "todolists/{todolistid}/" , "todos/{id}", "projects/recordings?type=Todo"};
      }
      if (Utils.equalsIgnoreCase(table, "documents"))
      {
        return new String[] { "vaults/{vaultid}/" , "documents/{id}", "projects/recordings?type=Document"};
      }
      if (Utils.equalsIgnoreCase(table, "vaults"))
      {
        return new String[] { "vaults/{vaultid}/" , "vaults/{id}"};
      }
      if (Utils.equalsIgnoreCase(table, "people"))
      {
        return new String[] { "projects/{projectid}/" , ""};
      }
      if (Utils.equalsIgnoreCase(table, "assignments"))
      {
        return new String[] { "todolists/{todolistid}/" };
      }
      if (Utils.equalsIgnoreCase(table, "calendarevents"))
      {
        return new String[] { "schedules/{calendarid}/", "schedule_entries/{id}", "projects/recordings?type=Schedule::Entry" };
      }
      if (Utils.equalsIgnoreCase(table, "messages"))
      {
        // Some tables use operation-specific templates; an INSERT here gets only the collection
        // path.
        if (operation == StatementType.INSERT)
        {
          return new String[] { "message_boards/{messageboardid}/messages" };
        }
        return new String[] { "message_boards/{messageboardid}/", "messages/{id}", "projects/recordings?type=Message" };
      }
      if (Utils.equalsIgnoreCase(table, "projecttools"))
      {
        return new String[] { "projects" };
      }

      if (Utils.equalsIgnoreCase(table, "comments"))
      {
        if (operation == StatementType.INSERT)
        {
          return new String[] { "recordings/{recordingid}/comments.json" };
        }
        return new String[] { "recordings/{recordingid}/comments.json", "comments/{id}.json", "projects/recordings?type=Comment" };
      }
      if (Utils.equalsIgnoreCase(table, "uploads"))
      {
        return new String[] { "vaults/{vaultid}/", "uploads/{id}" };
      }
      if (Utils.equalsIgnoreCase(table, "cards"))
      {
          return new String[] { "card_tables/{id}"};
      }
      // Card table columns use a different template for insert, update and read.
      if (Utils.equalsIgnoreCase(table, "cardtablecolumns"))
      {
        if (operation == StatementType.INSERT)
        {
          return new String[] { "card_tables/{cardid}/columns" };
        }
        if (operation == StatementType.UPDATE)
        {
          return new String[] { "card_tables/columns/{id}" };
        }
        return new String[] { "card_tables/{cardid}"};
      }

      if (Utils.equalsIgnoreCase(table, "cardtablecards"))
      {
          if (operation == StatementType.INSERT)
          {
            return new String[] { "card_tables/lists/{cardtablecolumnid}/cards" };
          }
          else if (operation == StatementType.UPDATE)
          {
              return new String[] { "card_tables/cards/{id}" };
          }
          return new String[] { "card_tables/lists/{cardtablecolumnid}/cards.json" , "card_tables/cards/{id}"};
      }

      if (Utils.equalsIgnoreCase(table, "questions"))
      {
        if (operation == StatementType.UPDATE)
        {
          return new String[] { "questions/{id}.json"};
        }
        return new String[] { "questionnaires/{questionnaireid}/questions.json"};
      }

      return new String[0];
    }
    else
    {
      if (Utils.equalsIgnoreCase(table, "accesses"))
      {
        return new String[] { "projects/{projectid}/", "calendars/{calendarid}/" };
      }
      if (Utils.equalsIgnoreCase(table, "events"))
      {
        return new String[] { "projects/{projectid}/", "people/{personid}/", "" };
      }
      if (Utils.equalsIgnoreCase(table, "todolists"))
      {
        return new String[] { "people/{personid}/assigned_todos", "projects/{projectid}/", "" };
      }
      if (Utils.equalsIgnoreCase(table, "todos"))
      {
        return new String[] { "projects/{projectid}/todolists/{todolistid}/", "projects/{projectid}/", ""};
      }
      if (Utils.equalsIgnoreCase(table, "topics"))
      {
        return new String[] { "projects/{projectid}/", "" };
      }
      if (Utils.equalsIgnoreCase(table, "documents"))
      {
        return new String[] { "projects/{projectid}/", "" };
      }
      if (Utils.equalsIgnoreCase(table, "calendarevents"))
      {
        return new String[] { "projects/{projectid}/", "calendars/{calendarid}/", "" };
      }
      if (Utils.equalsIgnoreCase(table, "forwards"))
      {
        return new String[] { "projects/{projectid}/", ""};
      }
      if (Utils.equalsIgnoreCase(table, "attachments"))
      {
        return new String[] { "projects/{projectid}/", "" };
      }
      if (Utils.equalsIgnoreCase(table, "comments"))
      {
        return new String[] { "topics" };
      }
      return new String[0];
    }
  }

  /**
   * Discards any WHERE-derived parameters and rebuilds them from the INSERT column list. Only the
   * listed id-like columns are kept, because they fill the path templates; other inserted columns
   * do not reach the path. It then checks the registry's IsRequired columns before handing off to
   * buildPath.
   */
  private String buildInsert() throws Exception
  {
    projectIdPresent = !Utils.isEmpty(projectId);
    parameters = new ArrayList<Parameter>();
    String nextValue = "";
    ArrayList<String> condRequiredCols = new ArrayList<String>();
    ArrayList<String> colEntered = new ArrayList<String>();
    for (ColumnInfo col : registry.getAll())
    {
      if (Utils.toBoolean(col.getAttribute("IsRequired"), false))
      {
        condRequiredCols.add(col.getName().toLowerCase());
      }
    }
        
    for(int i = 0; i< statement.getColumns().size(); i++)
    {
      Assignment assignment = statement.getColumns().get(i);
      String colName = assignment.getColumnName().toLowerCase();
      colEntered.add(colName);
      if(Utils.equalsIgnoreCase(colName,"projectid"))
      {
        projectIdPresent = true;
      }
      // Uses the raw literal of the assigned expression as the parameter value.
      nextValue = assignment.getExpression().getRaw().toString();      
      if (colName.equals("projectid") || colName.equals("calendarid") || colName.equals("vaultid") || colName.equals("todosetid") || colName.equals("todolistid") || colName.equals("messageboardid") || colName.equals("recordingid") || colName.equals("cardid") || colName.equals("cardtablecolumnid") || colName.equals("questionnaireid"))
      {
        parameters.add(new Parameter(colName, nextValue));
      }
    }
    int pos = 0;
    
    // Require that either a ProjectId value exists, or if Projectid is specified but alternativetoprojectid is true. This disables the
    // requirement of PROJECTID if alternativetoprojectid parameter is entered.
    for(String conditionCol : condRequiredCols)
    {
      if (!colEntered.contains(conditionCol))
      {
        // A missing ProjectId is filled from the projectId field when one is set. Otherwise it is
        // tolerated when more required columns follow, and an alternative right after it is then
        // made mandatory. It throws only when ProjectId is the last required column.
        if (Utils.equalsIgnoreCase(conditionCol,"ProjectId")){
          if (!Utils.isEmpty(this.projectId))
          {
            parameters.add(new Parameter(conditionCol,this.projectId));
            projectIdPresent = true;
          }
          else if (pos + 1 < condRequiredCols.size())
          {
            String nextCol = condRequiredCols.get(pos+1);
            if (Utils.toBoolean(registry.getColumn(nextCol).getAttribute("other:alternativetoprojectId"), false))
            {
              projectIdPresent = false;
            }
          }
          else 
            throw ErrorFactory.create("Column {0} is required",conditionCol.toUpperCase());
        }
        else {
          // A missing column that is not flagged as an alternative to ProjectId is always an
          // error; a flagged one is an error only when no project id is present.
          if (!Utils.toBoolean(registry.getColumn(conditionCol).getAttribute("other:alternativetoprojectId"), false))
          {  
            throw ErrorFactory.create("Column {0} is required",conditionCol.toUpperCase());
          }
          else if (!projectIdPresent)
          {
            throw ErrorFactory.create(393218,"Either ProjectId or {0} is required", conditionCol.toUpperCase());
          } 
        }
      }
      pos ++;
    }
    return buildPath();
  }
  
  /**
   * Walks the WHERE tree, storing column=value pairs and turning supported comparisons into API
   * parameters; an AND is split into both sides, while an OR is left to the driver's own filter.
   */
  private void applyCondition(Condition condition) throws CatalogException
  {
    if ((condition instanceof CompoundCondition))
    {
      CompoundCondition comp = (CompoundCondition)condition;            
      // An OR node is dropped with both of its branches, so none of its comparisons become
      // parameters.
      if (!comp.isAnd())
        return;
      applyCondition(comp.getLeft());
      applyCondition(comp.getRight());            
    }
    else if ((condition instanceof ComparisonCondition))
    {
      ComparisonCondition compCond = (ComparisonCondition)condition;
      Operator operator = compCond.getOperator();
      ResolvedValue left = new ResolvedValue();
      ResolvedValue right = new ResolvedValue();
      try
      {
        if ((compCond.getLeft() instanceof ColumnReference))
        {
          // Column references resolve against the registry's internal column name attribute.
          left = ExpressionResolver.resolve((ColumnReference)compCond.getLeft(),left,registry,"other:internalcolumnname");
        }
        else if ((compCond.getLeft() instanceof Expression))
        {
          left = ExpressionResolver.resolve(compCond.getLeft(), left);
        }
        if ((compCond.getRight() instanceof ColumnReference))
        {
          right = ExpressionResolver.resolve((ColumnReference)compCond.getRight(),right,registry,"other:internalcolumnname");
        }
        else if ((compCond.getRight() instanceof Expression))
        {
          right = ExpressionResolver.resolve(compCond.getRight(), right);
        }
      }
      catch(CatalogException ex)
      {
        throw ex;
      }
      String colName;      
      String value;
      // Accepts column-versus-literal in either order; for example, "5 = Id" gives colName Id and
      // value 5. Column-versus-column and literal-versus-literal comparisons are ignored.
      if (left.kind == ExpressionResolver.ValueKind.COLUMN)
      {
        if (right.kind == ExpressionResolver.ValueKind.COLUMN)
          return;
        colName = left.text;
        value = right.text;        
      }
      else if (right.kind == ExpressionResolver.ValueKind.COLUMN)
      {
        value = left.text;
        colName = right.text;
      }
      else
        return;
      // Empty values are not stored in columnValues but are still used by the branches below.
      if (!Utils.isEmpty(value))
        columnValues.put(colName,value);
      // CreatedAt > and >= map to the since parameter; a strict > moves the date forward one day
      // so the lower bound excludes the given day.
      if (Utils.equalsIgnoreCase(colName,"createdat"))
      {
        DateValue dv = DateValue.parse(value,false,true);        
        if (operator.equals(Operator.BIGGER) || operator.equals(Operator.BIGGER_EQUAL))
        {
          if (operator.equals(Operator.BIGGER))
          {
            dv.shiftDays(1);
          }
          parameters.add(new Parameter("since",dv.format("yyyy-MM-dd'T'HH:mm:ss",false)));
        }
        else if (!supportEnhancedSql)
        {
          throw ErrorFactory.create(393220,"Operator {0} not supported",operator);
        }
      }
      else if (Utils.equalsIgnoreCase(colName,"startsat") || Utils.equalsIgnoreCase(colName,"endsat"))
      {
        DateValue dv = DateValue.parse(value,false,true);        
        // StartsAt and EndsAt map = and >= to start_date or end_date respectively.
        String dateParameter = "end_date";
        if (Utils.equalsIgnoreCase(colName,"startsat"))
        {
          dateParameter = "start_date";
        }
        if (operator.equals(Operator.EQUAL) || operator.equals(Operator.BIGGER_EQUAL))
        {
          parameters.add(new Parameter(dateParameter, dv.format("yyyy-MM-dd'T'HH:mm:ss",false)));
        }
        else if (!supportEnhancedSql)
        {
          throw ErrorFactory.create(393220,"Operator {0} not supported",operator);
        }
      }
      else if (Utils.equalsIgnoreCase(colName,"dueat") || Utils.equalsIgnoreCase(colName,"dueon"))
      {
        DateValue dv = DateValue.parse(value,false,true);        
        // DueAt and DueOn follow the same rule as CreatedAt but use due_since.
        if (operator.equals(Operator.BIGGER) || operator.equals(Operator.BIGGER_EQUAL))
        {
          if (operator.equals(Operator.BIGGER))
          {
            dv.shiftDays(1);
          }
          parameters.add(new Parameter("due_since",dv.format("yyyy-MM-dd'T'HH:mm:ss",false)));
        }
        else if (!supportEnhancedSql)
        {
          throw ErrorFactory.create(393220,"Operator {0} not supported",operator);
        }      
      }
      else
      {
        if (Utils.equalsIgnoreCase(colName,"projectid"))
        {
          projectIdPresent = true;
        }
        // Only equality becomes a same-named parameter; topics Id and events CreatorId are left
        // out of the parameters, though they are still recorded in columnValues.
        if (operator.equals(Operator.EQUAL))
        {
          if (!(Utils.equalsIgnoreCase(tableName,"topics") && Utils.equalsIgnoreCase(colName,"id")) && !(Utils.equalsIgnoreCase(tableName,"Events") && Utils.equalsIgnoreCase(colName,"CreatorId")))
            parameters.add(new Parameter(colName, value));
        }
        else if (!supportEnhancedSql)
        {
          throw ErrorFactory.create(393220,"Operator {0} not supported",operator);
        }
      }
    }
  }

  /**
   * Returns the live table that applyCondition fills, so it is complete only after build.
   */
  public Hashtable<String, String> getColumnValues()
  {
    return columnValues;
  }
}
