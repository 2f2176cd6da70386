/*
 * Turns SQL text into a statement object holding the text, its type and a query model. parse
 * builds a Parser whose constructor tokenizes the whole text up front into a list that ends in an
 * END token. statement() then walks that list by a position index with one-token lookahead and
 * dispatches on the leading keyword. Each column reference and literal the parse makes goes into
 * one list, which is added to the query's expressions once the whole statement has been read.
 * Errors quote the source text of the token where reading stopped.
 */
package LorneRix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An SQL statement: its text, its type and, when parsed, its query model (null for text run as it
 * is).
 */
public class SqlStatement
{
	private final String sql;
	/**
	 * Null when the text was not parsed; isEmpty reports exactly that.
	 */
	private final QueryNode query;
	private final StatementType type;

	public SqlStatement(String sql, QueryNode query, StatementType type)
	{
		this.sql = sql;
		this.query = query;
		this.type = type;
	}

	/**
	 * Reads SELECT, INSERT, UPDATE, DELETE and EXEC[UTE] statements; throws naming the token it
	 * cannot read.
	 */
	public static SqlStatement parse(String sql) throws CatalogException
	{
		// Tokenizing runs in the constructor, so a bad character fails before any grammar is
		// checked.
		return new Parser(sql).statement();
	}

	public StatementType getType()
	{
		return type;
	}

	/**
	 * The parsed statement: a SelectQuery for SELECT, else a TableSource; null for raw text.
	 */
	public QueryNode getQuery()
	{
		return query;
	}

	public boolean isEmpty()
	{
		return query == null;
	}

	public String getSql()
	{
		return sql;
	}

	/**
	 * WORD covers both keywords and plain names; NAME is only a bracketed or double-quoted name,
	 * so a keyword can serve as a name only when quoted.
	 */
	private enum Kind { WORD, NAME, STRING, NUMBER, SYMBOL, END }

	private static final class Token
	{
		final Kind kind;
		final String text;
		/**
		 * The raw text the token came from, quotes included, for error messages; text holds the
		 * unquoted value, so 'it''s' gives text it's.
		 */
		final String source;

		Token(Kind kind, String text, String source)
		{
			this.kind = kind;
			this.text = text;
			this.source = source;
		}
	}

	/**
	 * Tokenizer and recursive descent parser. Plain words that are keywords are never names; AND
	 * binds tighter than OR.
	 */
	private static final class Parser
	{
		/**
		 * Words in this list never pass name(); they are matched after upper-casing.
		 */
		private static final List<String> KEYWORDS = Arrays.asList("SELECT", "FROM", "WHERE", "ORDER", "BY", "ASC", "DESC",
				"AND", "OR", "INSERT", "INTO", "VALUES", "UPDATE", "SET", "DELETE", "EXEC", "EXECUTE", "TRUE", "FALSE", "NULL");

		private final String sql;
		private final List<Token> tokens = new ArrayList<Token>();
		/**
		 * Collects column references and literals in parse order; statement() hands them to the
		 * query.
		 */
		private final ItemList<Expression> expressions = new ItemList<Expression>();
		/**
		 * peek never runs past the end, because no accept or expect method matches the END token,
		 * so it is never consumed.
		 */
		private int pos;

		Parser(String sql) throws CatalogException
		{
			this.sql = sql;
			tokenize();
		}

		private void tokenize() throws CatalogException
		{
			int i = 0;
			while (i < sql.length())
			{
				char c = sql.charAt(i);
				int start = i;
				if (Character.isWhitespace(c))
				{
					i++;
					continue;
				}
				// Identifiers start with a letter or underscore and run on through letters, digits
				// and underscores.
				if (Character.isLetter(c) || c == '_')
				{
					while (i < sql.length() && (Character.isLetterOrDigit(sql.charAt(i)) || sql.charAt(i) == '_'))
					{
						i++;
					}
					add(Kind.WORD, sql.substring(start, i), start, i);
				}
				else if (Character.isDigit(c))
				{
					// A number is any run of digits and dots, so 1.2.3 is one token that number()
					// rejects later; a leading minus is a separate symbol.
					while (i < sql.length() && (Character.isDigit(sql.charAt(i)) || sql.charAt(i) == '.'))
					{
						i++;
					}
					add(Kind.NUMBER, sql.substring(start, i), start, i);
				}
				else if (c == '\'')
				{
					StringBuilder text = new StringBuilder();
					i++;
					// Two quotes in a row stand for one quote inside the string; the loop ends at
					// a lone quote, and text that ends first is an error quoting the rest of the
					// statement.
					while (true)
					{
						if (i >= sql.length())
						{
							throw error(sql.substring(start));
						}
						if (sql.charAt(i) == '\'')
						{
							if (i + 1 < sql.length() && sql.charAt(i + 1) == '\'')
							{
								text.append('\'');
								i += 2;
								continue;
							}
							break;
						}
						text.append(sql.charAt(i++));
					}
					// Steps past the closing quote so the token's source includes it.
					i++;
					add(Kind.STRING, text.toString(), start, i);
				}
				else if (c == '[' || c == '"')
				{
					// The name ends at the first matching closer with no escaping inside, so in
					// [a]]b] the name is a and the next ] fails as an unknown character.
					int end = sql.indexOf(c == '[' ? ']' : '"', i + 1);
					if (end < 0)
					{
						throw error(sql.substring(start));
					}
					i = end + 1;
					add(Kind.NAME, sql.substring(start + 1, end), start, i);
				}
				else
				{
					// Two-character operators are tried first so <= is not read as < then =; the
					// substring is clamped at the end of the text.
					String two = sql.substring(i, Math.min(i + 2, sql.length()));
					if (two.equals("<>") || two.equals("!=") || two.equals("<=") || two.equals(">="))
					{
						i += 2;
					}
					else if ("=<>(),.*;-".indexOf(c) >= 0)
					{
						i++;
					}
					else
					{
						// Any other character, such as +, fails at once.
						throw error(String.valueOf(c));
					}
					add(Kind.SYMBOL, sql.substring(start, i), start, i);
				}
			}
			// The END sentinel lets peek be called anywhere without a bounds check.
			tokens.add(new Token(Kind.END, "", ""));
		}

		private void add(Kind kind, String text, int start, int end)
		{
			tokens.add(new Token(kind, text, sql.substring(start, end)));
		}

		private static CatalogException error(String token)
		{
			return ErrorFactory.create("Syntax error near '{0}'.", token);
		}

		private CatalogException error(Token token)
		{
			if (token.kind == Kind.END)
			{
				// An END token has no source text, so running out of tokens gets its own message.
				return ErrorFactory.create("Syntax error: the statement ends too early.");
			}
			return error(token.source);
		}

		private Token peek()
		{
			return tokens.get(pos);
		}

		private boolean isWord(String keyword)
		{
			return peek().kind == Kind.WORD && peek().text.equalsIgnoreCase(keyword);
		}

		private boolean isSymbol(String symbol)
		{
			return peek().kind == Kind.SYMBOL && peek().text.equals(symbol);
		}

		private boolean acceptWord(String keyword)
		{
			boolean found = isWord(keyword);
			if (found)
			{
				pos++;
			}
			return found;
		}

		private boolean acceptSymbol(String symbol)
		{
			boolean found = isSymbol(symbol);
			if (found)
			{
				pos++;
			}
			return found;
		}

		private void expectWord(String keyword) throws CatalogException
		{
			if (!acceptWord(keyword))
			{
				throw error(peek());
			}
		}

		private void expectSymbol(String symbol) throws CatalogException
		{
			if (!acceptSymbol(symbol))
			{
				throw error(peek());
			}
		}

		SqlStatement statement() throws CatalogException
		{
			TableSource query;
			StatementType type;
			// One optional semicolon may follow the statement and nothing else, so SELECT * FROM
			// t; x fails at x.
			if (acceptWord("SELECT"))
			{
				type = StatementType.SELECT;
				query = select();
			}
			else if (acceptWord("INSERT"))
			{
				type = StatementType.INSERT;
				query = insert();
			}
			else if (acceptWord("UPDATE"))
			{
				type = StatementType.UPDATE;
				query = update();
			}
			else if (acceptWord("DELETE"))
			{
				type = StatementType.DELETE;
				expectWord("FROM");
				query = new TableSource(table());
				where(query);
			}
			else if (acceptWord("EXEC") || acceptWord("EXECUTE"))
			{
				type = StatementType.EXECUTE;
				query = execute();
			}
			else
			{
				throw error(peek());
			}
			acceptSymbol(";");
			if (peek().kind != Kind.END)
			{
				throw error(peek());
			}
			// The collected expressions reach the query only after the whole statement has been
			// read.
			query.expressions.addAll(expressions);
			return new SqlStatement(sql, query, type);
		}

		private TableSource select() throws CatalogException
		{
			ItemList<Field> fields = new ItemList<Field>();
			if (!acceptSymbol("*"))
			{
				// Each field keeps only its column's last name part, so a.b gives the field b.
				do
				{
					fields.add(new Field(column().getName()));
				}
				while (acceptSymbol(","));
			}
			expectWord("FROM");
			SelectQuery query = new SelectQuery(table());
			query.getFields().addAll(fields);
			where(query);
			if (acceptWord("ORDER"))
			{
				expectWord("BY");
				do
				{
					Expression expression = column();
					// DESC is checked first; otherwise an optional ASC is consumed, so both col
					// and col ASC give Asc.
					SortDirection direction = acceptWord("DESC") ? SortDirection.Desc : SortDirection.Asc;
					if (direction == SortDirection.Asc)
					{
						acceptWord("ASC");
					}
					query.getOrderBy().add(new OrderItem(expression, direction));
				}
				while (acceptSymbol(","));
			}
			return query;
		}

		private TableSource insert() throws CatalogException
		{
			expectWord("INTO");
			TableSource query = new TableSource(table());
			List<String> names = new ArrayList<String>();
			expectSymbol("(");
			do
			{
				names.add(name());
			}
			while (acceptSymbol(","));
			expectSymbol(")");
			expectWord("VALUES");
			expectSymbol("(");
			// Exactly as many values as names are read: with (a,b) VALUES (1) it fails at the
			// closing parenthesis, and with VALUES (1,2,3) it fails at the extra comma.
			for (int i = 0; i < names.size(); i++)
			{
				if (i > 0)
				{
					expectSymbol(",");
				}
				query.getColumns().add(new Assignment(names.get(i), operand()));
			}
			expectSymbol(")");
			return query;
		}

		private TableSource update() throws CatalogException
		{
			TableSource query = new TableSource(table());
			expectWord("SET");
			assignments(query);
			where(query);
			return query;
		}

		private TableSource execute() throws CatalogException
		{
			TableContext context = new TableContext();
			// A procedure name is one part, not a qualified table name, so EXEC s.p fails at the
			// dot.
			context.add(TableReference.builder(name()).build());
			TableSource query = new TableSource(context);
			// Arguments are optional; name = value pairs follow unless the statement ends here.
			if (peek().kind != Kind.END && !isSymbol(";"))
			{
				assignments(query);
			}
			return query;
		}

		/**
		 * name = value, ...
		 */
		private void assignments(TableSource query) throws CatalogException
		{
			do
			{
				String name = name();
				expectSymbol("=");
				query.getColumns().add(new Assignment(name, operand()));
			}
			while (acceptSymbol(","));
		}

		private void where(TableSource query) throws CatalogException
		{
			if (acceptWord("WHERE"))
			{
				// The whole WHERE clause becomes one condition tree with OR at the top.
				query.addCondition(or());
			}
		}

		/**
		 * A one to three part table name (the first of three is the reference's alias part).
		 */
		private TableContext table() throws CatalogException
		{
			Token first = peek();
			List<String> parts = qualifiedName();
			// More than three parts fails, quoting the first part.
			if (parts.size() > 3)
			{
				throw error(first);
			}
			// Missing leading parts become null: t gives (null, null, t) and s.t gives (null, s,
			// t).
			while (parts.size() < 3)
			{
				parts.add(0, null);
			}
			TableContext context = new TableContext();
			context.add(TableReference.builder(parts.get(0), parts.get(1), parts.get(2)).build());
			return context;
		}

		private List<String> qualifiedName() throws CatalogException
		{
			List<String> parts = new ArrayList<String>();
			do
			{
				parts.add(name());
			}
			while (acceptSymbol("."));
			return parts;
		}

		/**
		 * A plain word that is no keyword, [x] or "x"; a qualified name gives its last part.
		 */
		private String name() throws CatalogException
		{
			Token token = peek();
			// A plain word is a name only if it is no keyword in any case, so select is rejected
			// but [select] is accepted.
			boolean plain = token.kind == Kind.WORD && !KEYWORDS.contains(token.text.toUpperCase());
			if (!plain && token.kind != Kind.NAME)
			{
				throw error(token);
			}
			pos++;
			return token.text;
		}

		private ColumnReference column() throws CatalogException
		{
			List<String> parts = qualifiedName();
			// Only the last part is kept, so t.col refers to col.
			ColumnReference column = new ColumnReference(parts.get(parts.size() - 1));
			expressions.add(column);
			return column;
		}

		private Condition or() throws CatalogException
		{
			Condition condition = and();
			while (acceptWord("OR"))
			{
				// Chains nest to the left, so a OR b OR c becomes ((a OR b) OR c); the flag is
				// false here and true in and().
				condition = new CompoundCondition(condition, and(), false);
			}
			return condition;
		}

		private Condition and() throws CatalogException
		{
			// Each AND operand is a primary, so a OR b AND c reads as a OR (b AND c).
			Condition condition = primary();
			while (acceptWord("AND"))
			{
				condition = new CompoundCondition(condition, primary(), true);
			}
			return condition;
		}

		private Condition primary() throws CatalogException
		{
			if (acceptSymbol("("))
			{
				Condition condition = or();
				expectSymbol(")");
				return condition;
			}
			// Without a parenthesis a condition must be operand, operator, operand, so WHERE flag
			// alone fails at the end of the statement.
			Expression left = operand();
			Operator operator = operator();
			return new ComparisonCondition(left, operator, operand());
		}

		private Operator operator() throws CatalogException
		{
			Token token = peek();
			// These arrays pair up by position; the tokenizer already made <= a single token, so <
			// cannot match it first.
			String[] symbols = { "=", "<>", "!=", "<", "<=", ">", ">=" };
			Operator[] operators = { Operator.EQUAL, Operator.NOT_EQUAL, Operator.NOT_EQUAL, Operator.LESS,
					Operator.LESS_EQUAL, Operator.BIGGER, Operator.BIGGER_EQUAL };
			for (int i = 0; i < symbols.length; i++)
			{
				if (acceptSymbol(symbols[i]))
				{
					return operators[i];
				}
			}
			throw error(token);
		}

		/**
		 * A literal ('text', a number, TRUE, FALSE, NULL) or a column.
		 */
		private Expression operand() throws CatalogException
		{
			Token token = peek();
			Expression expression;
			if (token.kind == Kind.STRING)
			{
				pos++;
				expression = new Expression(token.text);
			}
			else if (token.kind == Kind.NUMBER || isSymbol("-"))
			{
				// A minus is only a sign before a number, so -x fails; the sign joins the digits
				// before conversion, so - 5 gives -5.
				String sign = acceptSymbol("-") ? "-" : "";
				if (peek().kind != Kind.NUMBER)
				{
					throw error(peek());
				}
				// Any conversion error quotes the operand's first token, which may be the minus.
				expression = new Expression(number(sign + tokens.get(pos++).text, token));
			}
			else if (acceptWord("TRUE") || acceptWord("FALSE"))
			{
				// token still holds the word just accepted, so its text decides the value.
				expression = new Expression(Boolean.valueOf(token.text.equalsIgnoreCase("TRUE")));
			}
			else if (acceptWord("NULL"))
			{
				expression = new Expression(null);
			}
			else
			{
				// column() has already recorded the reference, so this returns early and does not
				// add it twice.
				return column();
			}
			expressions.add(expression);
			return expression;
		}

		/**
		 * A Long, or a Double for a fraction or a value too long for a Long.
		 */
		private Object number(String text, Token token) throws CatalogException
		{
			try
			{
				if (text.indexOf('.') < 0)
				{
					try
					{
						// Whole numbers become a Long; 9223372036854775808 overflows a Long and
						// falls through to Double.
						return Long.valueOf(text);
					}
					catch (NumberFormatException e)
					{
						// too long for a Long: read as a Double below
					}
				}
				return Double.valueOf(text);
			}
			catch (NumberFormatException e)
			{
				// Malformed numbers such as 1.2.3 fail here.
				throw error(token);
			}
		}
	}
}
