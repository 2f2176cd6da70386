package LorneRix;

/**
 * Represents a join between tables.
 */
public class JoinTable extends TableSource
{
	/**
	 * The left hand side table source of the join.
	 */
	private TableSource left;
	/**
	 * The right hand side table source of the join.
	 */
	private TableSource right;
	/**
	 * Gets or sets the order by clause of this JoinTable.
	 */
	private ItemList<OrderItem> orderBy = new ItemList<OrderItem>();
	/**
	 * Gets or sets the join kind.
	 */
	private JoinType joinKind;

	/**
	 * Sets the join kind.
	 * @param joinKind The join kind to set.
	 */
	public void setJoinKind(JoinType joinKind)
	{
		this.joinKind = joinKind;
	}

	/**
	 * Retrieves the join kind.
	 * @return The join kind.
	 */
	public JoinType getJoinKind()
	{
		return this.joinKind;
	}

	/**
	 * Sets the right side table source of the join.
	 * @param value The right side table source to set.
	 */
	public void setRight(TableSource value)
	{
		this.right = value;

		// Expressions from the right side are appended after those the constructor took from the
		// left, so the order is left then right.
		if ((this.right != null) && (this.right.getExpressions() != null))
		{
			int i;
			for (i = 0; i < this.right.getExpressions().size(); i++)
			{
				this.expressions.add(this.right.getExpressions().get(i));
			}
		}
	}

	/**
	 * Retrieves the left side table source of the join.
	 * @return Retrieves the left side table source.
	 */
	public TableSource getLeft()
	{
		return this.left;
	}

	/**
	 * Retrieves the right side table source of the join.
	 * @return Retrieves the right side table source.
	 */
	public TableSource getRight()
	{
		return this.right;
	}

	/**
	 * Creates a join with the given left side table source.
	 * @param left The left side table source of the join.
	 */
	public JoinTable(TableSource left, TableContext context)
	{
		super(context);
		this.left = left;
		if (this.left != null && this.left.getExpressions() != null)
		{
			int i;
			for (i = 0; i < this.left.getExpressions().size(); i++)
			{
				this.expressions.add(this.left.getExpressions().get(i));
			}
		}
	}

	/**
	 * Accepts a visitor.
	 * @param visitor The visitor to accept.
	 */
	@Override
	public void accept(SqlVisitor visitor)
		throws java.lang.Exception
	{
		if (this.left != null)
		{
			this.left.accept(visitor);
		}
		if (this.right != null)
		{
			this.right.accept(visitor);
		}
	}

	/**
	 * Finds a reference with a given target name.
	 * @param targetName The target name.
	 */
	@Override
	public TableReference findReference(String targetName)
	{
		// Reference lookup, fields, columns and the table reference all come only from the left
		// side; the right side is reached only by accept.
		return this.left.findReference(targetName);
	}

	/**
	 * Retrieves the fields in the table source.
	 * @return Returns the list of fields.
	 */
	@Override
	public ItemList<Field> getFields()
	{
		return this.getLeft().getFields();
	}

	@Override
	public ItemList<Assignment> getColumns()
	{
		return this.left.getColumns();
	}

	/**
	 * Retrieve the table reference.
	 * @return The table reference.
	 */
	@Override
	public TableReference getReference()
	{
		return left.getReference();
	}

	@Override
	public void setColumns(ItemList<Assignment> value)
	{
		this.getLeft().setColumns(value);
	}

	@Override
	public void setOrderBy(ItemList<OrderItem> orderBy)
	{
		this.orderBy = orderBy;
	}

	@Override
	public ItemList<OrderItem> getOrderBy()
	{
		// A null orderBy, which copyFrom can produce, is read back as a new empty list that is not
		// stored.
		if (this.orderBy == null)
		{
			return new ItemList<OrderItem>();
		}
		else
		{
			return this.orderBy;
		}
	}

	@Override
	protected void copyFrom(QueryNode source)
	{
		super.copyFrom(source);
		JoinTable other = (JoinTable)source;
		this.orderBy = other.orderBy == null ? null : (ItemList<OrderItem>) other.orderBy.clone();
		this.joinKind = other.joinKind;
		// Both sides are cloned deeply. The expressions list comes from super.copyFrom, since the
		// null constructor arguments add none.
		this.left = other.left == null ? null : (TableSource) other.left.clone();
		this.right = other.right == null ? null : (TableSource) other.right.clone();
	}

	/**
	 * Clones the source node.
	 * @return The cloned node.
	 */
	@Override
	public Object clone()
	{
		// Built with null sides so the constructor copies no expressions; copyFrom then fills
		// everything.
		JoinTable copy = new JoinTable(null, null);
		copy.copyFrom(this);
		return copy;
	}

}
