/*
 * Describes a table in a FROM clause and is built only through Builder or the two nested builders,
 * which call the private constructor. A reference can be a named table, a placeholder named
 * "____", a nested join over a parent reference, or a nested query. getRoot walks parents and
 * nested queries down to a reference that has neither. The parts array holds alias, schema and
 * table name in slots 0 to 2, and joinParts renders it as a dotted name with optional quotes.
 */
package LorneRix;

import java.util.ArrayList;

/**
 * Represents a table reference in the FROM clause.
 */
public final class TableReference implements SqlElement, SqlVisitable
{
	private final String alias;
	private final String schemaName;
	private final String tableName;
	private final String databaseName;
	private final Condition condition;
	private final TableReference parent;
	private final SelectQuery nestedQuery;
	private final JoinType joinType;
	private final ColumnSpec columnSpec;
	private final Ordering ordering;
	private final String[] parts;
	private int rank;
	private TableExtra extra;
	private SqlElement delegate;

	private TableReference(Builder builder)
	{
		parts = builder.parts;

		alias = builder.alias;
		schemaName = builder.schemaName;
		tableName = builder.tableName;
		databaseName = builder.databaseName;

		joinType = builder.joinType;
		condition = builder.condition;
		parent = builder.parent;
		nestedQuery = builder.nestedQuery;
		columnSpec = builder.columnSpec;
		ordering = builder.ordering;
		rank = builder.rank;
		extra = builder.extra;
		delegate = builder.delegate;
	}

	/**
	 * Makes a placeholder reference: the table name is "____", which isPlaceholder tests for, and
	 * only the database name carries information.
	 */
	public static TableReference of(String databaseName)
	{
		return new TableReference.Builder("____").databaseName(databaseName).build();
	}

	/**
	 * Deep-copies condition, parent, nestedQuery, delegate and parts, but shares columnSpec,
	 * ordering and extra. Alias and schema are restored from parts by build, while rank falls back
	 * to -1.
	 */
	@Override
	public Object clone()
	{
		return new TableReference.Builder(tableName)
				.parts(parts)
				.databaseName(databaseName)
				.condition(condition != null ? (Condition) condition.clone() : null)
				.parent(parent != null ? (TableReference) parent.clone() : null)
				.nestedQuery(nestedQuery != null ? (SelectQuery) nestedQuery.clone() : null)
				.joinType(joinType)
				.columnSpec(columnSpec)
				.ordering(ordering)
				.extra(extra)

				.delegate(delegate != null ? (SqlElement) delegate.clone() : null)
				.build();
	}

	public String getAlias()
	{
		return alias;
	}

	public String getSchemaName()
	{
		return schemaName;
	}

	public String getTableName()
	{
		return tableName;
	}

	public String getDatabaseName()
	{
		return databaseName;
	}

	public Condition getCondition()
	{
		return condition;
	}

	public TableReference getParent()
	{
		return parent;
	}

	public SelectQuery getNestedQuery()
	{
		return nestedQuery;
	}

	public JoinType getJoinType()
	{
		return joinType;
	}

	/**
	 * Renders the name without quotes, since a zero character tells joinParts to add none.
	 */
	public String toSqlString()
	{
		return toSqlString('\0');
	}

	public String toSqlString(char quote)
	{
		return joinParts(quote, quote);
	}

	/**
	 * With neither alias nor schema set, only the table name is rendered. Otherwise each non-null
	 * part becomes a segment, and an empty part stays an empty segment. Slots 0 to 2 are appended
	 * in order, and any slot from 3 on is inserted at position i minus 3, ahead of them. For
	 * example, parts {null, dbo, T} with quote '"' gives "dbo"."T", and parts {a, s, t, d}
	 * unquoted gives d.a.s.t.
	 */
	public String joinParts(char openingQuote, char closingQuote)
	{
		if (alias == null && schemaName == null)
		{
			return joinName(openingQuote, closingQuote);
		}
		ArrayList segments = new ArrayList();
		for (int i = 0; i < parts.length; i++)
		{
			if (parts[i] != null)
			{
				StringBuilder builder = new StringBuilder();
				if (!Utils.isEmpty(parts[i]))
				{
					if (openingQuote != 0)
					{
						builder.append(openingQuote);
					}
					builder.append(parts[i]);
					if (closingQuote != 0)
					{
						builder.append(closingQuote);
					}
				}
				if (i < 3)
				{
					segments.add(builder.toString());
				}
				else
				{
					segments.add(i - 3, builder.toString());
				}
			}
		}
		return Utils.joinWith(".", segments);
	}

	/**
	 * A non-zero opening quote wraps the table name in the two given characters; a zero opening
	 * quote returns the name as it is.
	 */
	private String joinName(char openingQuote, char closingQuote)
	{
		if (openingQuote != 0)
		{
			return openingQuote + tableName + closingQuote;
		}
		else
		{
			return tableName;
		}
	}

	/**
	 * Falls back to the database name when NameCheck rejects the table name and a database name
	 * exists. Otherwise the table name is returned even if it fails the check.
	 */
	public String getFullName()
	{
		String fullName = getTableName();

		if (!NameCheck.isValid(fullName))
		{
			fullName = databaseName != null ? databaseName : fullName;
		}
		return fullName;
	}

	public String[] getParts()
	{
		return parts;
	}

	/**
	 * Recurses through the parent chain first, then into a nested query's FROM table. A nested
	 * query without one ends the walk at this reference, as a plain table does.
	 */
	public TableReference getRoot()
	{
		if (parent != null)
		{
			return parent.getRoot();
		}
		else if (nestedQuery != null)
		{
			TableReference fromTable = nestedQuery.getReference();
			if (fromTable != null)
			{
				return fromTable.getRoot();
			}
		}
		return this;
	}

	public ColumnSpec getColumnSpec()
	{
		return columnSpec;
	}

	public Ordering getOrdering()
	{
		return ordering;
	}

	public TableExtra getExtra()
	{
		return extra;
	}

	public boolean hasNestedQuery()
	{
		return nestedQuery != null;
	}

	public boolean hasParent()
	{
		return parent != null;
	}

	public boolean hasJoinType()
	{
		return joinType != null;
	}

	public boolean isPlain()
	{
		return !hasNestedQuery() && !hasParent() && !hasCondition();
	}

	public boolean isPlaceholder()
	{
		return Utils.areEqual(tableName, "____");
	}

	public boolean hasCondition()
	{
		return getCondition() != null;
	}

	public boolean hasColumnSpec()
	{
		return this.columnSpec != null;
	}

	public boolean hasDistinctNames()
	{
		// True when a database name is present and the table name is either null or a different
		// string. Because build copies the table name into a missing database name, only an
		// explicitly given, different database name makes this true. For example, of("sales")
		// compares "____" with sales and gives true.
		return (getTableName() == null && getDatabaseName() != null) || (getTableName() != null && getDatabaseName() != null && !getTableName().equals(getDatabaseName()));
	}

	public static Builder builder(String tableName)
	{
		return new Builder(tableName);
	}

	public static Builder builder(TableReference table)
	{
		return new Builder(table);
	}

	public static Builder builder(TableReference table, TableExtra extra)
	{
		return new Builder(table, extra);
	}

	public static Builder builder(String alias, String schemaName, String tableName)
	{
		return new Builder(alias, schemaName, tableName);
	}

	public static NestedQueryBuilder nestedQuery(SelectQuery nestedQuery)
	{
		return new NestedQueryBuilder(nestedQuery);
	}

	public static NestedJoinBuilder nestedJoin(TableReference parent)
	{
		return new NestedJoinBuilder(parent);
	}

	public void accept(SqlVisitor visitor)
		throws Exception
	{
		visitor.visit(this);
	}

	/**
	 * Builds a reference named NESTED_JOIN that wraps parent. Without an explicit database name,
	 * build stores NESTED_JOIN as the database name too.
	 */
	public static final class NestedJoinBuilder
	{
		private String databaseName = null;
		private final TableReference parent;

		public NestedJoinBuilder(TableReference parent)
		{
			this.parent = parent;
		}

		public TableReference.NestedJoinBuilder databaseName(String databaseName)
		{
			this.databaseName = databaseName;
			return this;
		}

		public TableReference build()
		{
			return new TableReference.Builder("NESTED_JOIN")
					.databaseName(databaseName)
					.parent(parent)
					.build();
		}
	}

	/**
	 * Same pattern as NestedJoinBuilder, but the reference is named NESTED_QUERY and wraps a
	 * subquery.
	 */
	public static final class NestedQueryBuilder
	{
		private String databaseName = null;
		private final SelectQuery nestedQuery;

		public NestedQueryBuilder(SelectQuery nestedQuery)
		{
			this.nestedQuery = nestedQuery;
		}

		public TableReference.NestedQueryBuilder databaseName(String databaseName)
		{
			this.databaseName = databaseName;
			return this;
		}

		public TableReference build()
		{
			return new TableReference.Builder("NESTED_QUERY")
					.databaseName(databaseName)
					.nestedQuery(nestedQuery)
					.build();
		}
	}

	/**
	 * Collects the fields for a TableReference. Every setter returns the builder for chaining, and
	 * rank stays -1 unless it is given.
	 */
	public static final class Builder
	{
		private String tableName;
		private String databaseName = null;
		private JoinType joinType = null;
		private String alias = null;
		private String schemaName = null;
		private Condition condition = null;
		private TableReference parent = null;
		private SelectQuery nestedQuery = null;
		private ColumnSpec columnSpec = null;
		private Ordering ordering = null;
		private String[] parts = null;
		private int rank = -1;
		private TableExtra extra = null;
		private SqlElement delegate = null;

		public Builder(String tableName)
		{
			this.tableName = tableName;
		}

		public Builder(String alias, String schemaName, String tableName)
		{
			this.alias = alias;
			this.schemaName = schemaName;
			this.tableName = tableName;
		}

		/**
		 * Copies every field by reference, including rank, parts and delegate. build clones parts,
		 * so building from this builder leaves the source's parts array unchanged.
		 */
		public Builder(TableReference copy)
		{
			tableName = copy.getTableName();
			databaseName = copy.getDatabaseName();
			joinType = copy.getJoinType();
			alias = copy.getAlias();
			schemaName = copy.getSchemaName();
			condition = copy.getCondition();
			parent = copy.getParent();
			nestedQuery = copy.getNestedQuery();
			columnSpec = copy.getColumnSpec();
			ordering = copy.getOrdering();
			rank = copy.rank;
			parts = copy.getParts();
			extra = copy.extra;
			delegate = copy.delegate;
		}

		/**
		 * Makes the same copy as the constructor above, but the given extra replaces the source's,
		 * even when it is null.
		 */
		public Builder(TableReference copy, TableExtra extra)
		{
			tableName = copy.getTableName();
			databaseName = copy.getDatabaseName();
			joinType = copy.getJoinType();
			alias = copy.getAlias();
			schemaName = copy.getSchemaName();
			condition = copy.getCondition();
			parent = copy.getParent();
			nestedQuery = copy.getNestedQuery();
			columnSpec = copy.getColumnSpec();
			ordering = copy.getOrdering();
			parts = copy.getParts();
			rank = copy.rank;
			delegate = copy.delegate;

			this.extra = extra;
		}

		public TableReference.Builder tableName(String tableName)
		{
			this.tableName = tableName;
			return this;
		}

		public TableReference.Builder databaseName(String databaseName)
		{
			this.databaseName = databaseName;
			return this;
		}

		public TableReference.Builder joinType(JoinType joinType)
		{
			this.joinType = joinType;
			return this;
		}

		public TableReference.Builder alias(String alias)
		{
			this.alias = alias;
			return this;
		}

		public TableReference.Builder schemaName(String schemaName)
		{
			this.schemaName = schemaName;
			return this;
		}

		public TableReference.Builder condition(Condition condition)
		{
			this.condition = condition;
			return this;
		}

		public TableReference.Builder parent(TableReference parent)
		{
			this.parent = parent;
			return this;
		}

		public TableReference.Builder nestedQuery(SelectQuery nestedQuery)
		{
			this.nestedQuery = nestedQuery;
			return this;
		}

		public TableReference.Builder columnSpec(ColumnSpec columnSpec)
		{
			this.columnSpec = columnSpec;
			return this;
		}

		public TableReference.Builder ordering(Ordering ordering)
		{
			this.ordering = ordering;
			return this;
		}

		public TableReference.Builder parts(String[] parts)
		{
			this.parts = parts;
			return this;
		}

		public Builder rank(int rank)
		{
			this.rank = rank;
			return this;
		}

		public Builder extra(TableExtra extra)
		{
			this.extra = extra;
			return this;
		}

		public Builder delegate(SqlElement delegate)
		{
			this.delegate = delegate;
			return this;
		}

		/**
		 * A given parts array is copied, never changed. Alias and schema fall back to parts[0] and
		 * parts[1] and are written back, and parts[2] always takes the table name. It therefore
		 * needs at least three elements. A missing databaseName defaults to the table name.
		 */
		public TableReference build()
		{
			if (parts == null)
			{
					// Creates a fresh array in alias, schema, table order, which is the layout
					// joinParts reads.
					parts = new String[] { alias, schemaName, tableName };
			}
			else
			{
				parts = parts.clone();
				alias = Utils.coalesce(alias, parts[0]);
				parts[0] = alias;

				schemaName = Utils.coalesce(schemaName, parts[1]);
				parts[1] = schemaName;

				parts[2] = tableName;
			}
			// After this step, databaseName is null only when tableName is null as well.
			if (databaseName == null)
			{
				databaseName = tableName;
			}
			return new TableReference(this);
		}
	}
}
