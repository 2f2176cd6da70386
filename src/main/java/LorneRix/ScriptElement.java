package LorneRix;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * One element of a script, read from its XML text without namespaces (the scripts use prefixes
 * they never declare), with the keyword handler ClauseParser binds to it.
 */
public class ScriptElement
{
	private final String name;
	private final ScriptElement parent;
	private final List<ScriptElement> children = new ArrayList<ScriptElement>();
	/**
	 * Attributes are kept in the order the DOM returns them, which need not be the order written.
	 */
	public Vector<ScriptAttribute> attributes = new Vector<ScriptAttribute>();
	/**
	 * Set by ClauseParser; null for the children of rsb:info, which are read, not run.
	 */
	public KeywordHandler handler;

	private ScriptElement(Element node, ScriptElement parent)
	{
		this.name = node.getTagName();
		this.parent = parent;
		NamedNodeMap attrs = node.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++)
		{
			attributes.add(new ScriptAttribute(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue()));
		}
		// Only element children are kept; text and comments are dropped.
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
		{
			if (child instanceof Element)
			{
				children.add(new ScriptElement((Element) child, this));
			}
		}
	}

	/**
	 * Reads a script and binds a handler to each element, top down; only a container's children
	 * are bound.
	 */
	public static ScriptElement parse(String scriptText)
		throws ScriptParseException
	{
		Element root;
		try
		{
			// A new DocumentBuilderFactory is not namespace-aware, so "rsb:set" stays the whole
			// tag name and undeclared prefixes do not fail.
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(scriptText))).getDocumentElement();
		}
		catch (Exception e)
		{
			// Any failure to read the XML has code rsb:parse and no element.
			throw new ScriptParseException("rsb:parse", Utils.getMessage(e), null);
		}
		ScriptElement element = new ScriptElement(root, null);
		element.bind();
		return element;
	}

	private void bind()
		throws ScriptParseException
	{
		// This element is bound before its children, so a handler exists to say whether the
		// children are run at all.
		ClauseParser.parseClause(this);
		if (handler instanceof ContainerHandler)
		{
			for (ScriptElement child : children)
			{
				child.bind();
			}
		}
	}

	public String getName()
	{
		return name;
	}

	/**
	 * The name without its prefix: "set" for rsb:set.
	 */
	public String getKeyword()
	{
		// A name without ':' gives indexOf -1, so the whole name is returned.
		return name.substring(name.indexOf(':') + 1);
	}

	/**
	 * The attribute's text, or null when the element has none of that name.
	 */
	public String getAttribute(String name)
	{
		for (ScriptAttribute a : attributes)
		{
			if (a.getName().equals(name))
			{
				return a.getValue();
			}
		}
		return null;
	}

	public List<ScriptElement> getChildren()
	{
		return children;
	}

	public ScriptElement getParent()
	{
		return parent;
	}
}
