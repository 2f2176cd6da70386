package LorneRix;

/**
 * A statement over one table (or, for EXEC, a procedure): its reference is the first of its
 * context.
 */
public class TableSource extends QueryNode implements SqlVisitable
{
	/**
	 * May be null, and then both lookups return null.
	 */
	private TableContext context;
	private ItemList<Field> fields = new ItemList<Field>();

	public TableSource(TableContext context)
	{
		// Only the reference is shared here; clone and copyFrom give the copy a context of its
		// own.
		this.context = context;
	}

	public TableReference getReference()
	{
		return context == null ? null : context.getFirst();
	}

	public TableReference findReference(String name)
	{
		return context == null ? null : context.find(name);
	}

	/**
	 * The SELECT list; empty for SELECT * and for other statements.
	 */
	public ItemList<Field> getFields()
	{
		return fields;
	}

	@Override
	public String getTableName()
	{
		return getReference().getTableName();
	}

	/**
	 * Visits the reference.
	 */
	@Override
	public void accept(SqlVisitor visitor) throws Exception
	{
		// A statement with no reference visits nothing.
		if (getReference() != null)
		{
			getReference().accept(visitor);
		}
	}

	/**
	 * Also clones the context and copies the fields.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected void copyFrom(QueryNode source)
	{
		super.copyFrom(source);
		TableSource other = (TableSource) source;
		// Cloning the context keeps a copy from sharing TableReference objects with its source.
		context = other.context == null ? null : (TableContext) other.context.clone();
		// The field list is cloned as well, so adding to the copy's list leaves the source's list
		// unchanged.
		fields = (ItemList<Field>) other.fields.clone();
	}

	@Override
	public Object clone()
	{
		// The null context is replaced in copyFrom by a clone of this node's context.
		TableSource copy = new TableSource(null);
		copy.copyFrom(this);
		return copy;
	}
}
