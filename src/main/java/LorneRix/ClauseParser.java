/*
 * Maps a parsed script element to the handler that will run it. parseClause accepts only elements
 * whose name is a script keyword. It tests the keyword against each built-in handler's KEYWORD in
 * a fixed order, then against registered custom keywords, and raises ScriptParseException when
 * nothing matches. The chosen handler is stored on the element. When the parent's handler is a
 * container, the element is also added as its child, so a parent must be parsed before its
 * children.
 */
package LorneRix;

import java.util.Enumeration;

public class ClauseParser
{
	/**
	 * Returns null, changing nothing, for an element that already has a handler. Calling it twice
	 * therefore neither builds a second handler nor adds the element to its parent again.
	 */
	public static KeywordHandler parseClause(ScriptElement element)
		throws ScriptParseException
	{
		KeywordHandler handler = null;
		String origKeyword = element.getKeyword();
		if (element.handler != null)
		{
			return null;
		}
		if (ScriptNames.isScriptKeyword(element.getName()))
		{
			// The first matching KEYWORD wins, so the order of these tests decides which handler a
			// keyword gets if two patterns could both match it.
			if (ScriptHandler.KEYWORD.matches(origKeyword))
			{
				handler = new ScriptHandler(element);
			}
			else if (InfoHandler.KEYWORD.matches(origKeyword))
			{
				handler = new InfoHandler(element);
			}
			else if (SetHandler.KEYWORD.matches(origKeyword))
			{
				handler = new SetHandler(element);
			}
			else if (UnsetHandler.KEYWORD.matches(origKeyword))
			{
				handler = new UnsetHandler(element);
			}
			else if (CallHandler.KEYWORD.matches(origKeyword))
			{
				handler = new CallHandler(element);
			}
			else if (CheckHandler.KEYWORD.matches(origKeyword))
			{
				handler = new CheckHandler(element);
			}
			else if (EqualsHandler.KEYWORD.matches(origKeyword))
			{
				handler = new EqualsHandler(element);
			}
			else if (NotEqualsHandler.KEYWORD.matches(origKeyword))
			{
				handler = new NotEqualsHandler(element);
			}
			else if (ExistsHandler.KEYWORD.matches(origKeyword))
			{
				handler = new ExistsHandler(element);
			}
			else if (NotExistsHandler.KEYWORD.matches(origKeyword))
			{
				handler = new NotExistsHandler(element);
			}
			else if (NullHandler.KEYWORD.matches(origKeyword))
			{
				handler = new NullHandler(element);
			}
			else if (NotNullHandler.KEYWORD.matches(origKeyword))
			{
				handler = new NotNullHandler(element);
			}
			else if (MatchHandler.KEYWORD.matches(origKeyword))
			{
				handler = new MatchHandler(element);
			}
			else if (NotMatchHandler.KEYWORD.matches(origKeyword))
			{
				handler = new NotMatchHandler(element);
			}
			else if (ContainsHandler.KEYWORD.matches(origKeyword))
			{
				handler = new ContainsHandler(element);
			}
			else if (NotContainsHandler.KEYWORD.matches(origKeyword))
			{
				handler = new NotContainsHandler(element);
			}
			else if (ElseHandler.KEYWORD.matches(origKeyword))
			{
				handler = new ElseHandler(element);
			}
			else if (SelectHandler.KEYWORD.matches(origKeyword))
			{
				handler = new SelectHandler(element);
			}
			else if (CaseHandler.KEYWORD.matches(origKeyword))
			{
				handler = new CaseHandler(element);
			}
			else if (DefaultHandler.KEYWORD.matches(origKeyword))
			{
				handler = new DefaultHandler(element);
			}
			else if (EnumHandler.KEYWORD.matches(origKeyword))
			{
				handler = new EnumHandler(element);
			}
			else if (FirstHandler.KEYWORD.matches(origKeyword))
			{
				handler = new FirstHandler(element);
			}
			else if (LastHandler.KEYWORD.matches(origKeyword))
			{
				handler = new LastHandler(element);
			}
			else if (BreakHandler.KEYWORD.matches(origKeyword))
			{
				handler = new BreakHandler(element);
			}
			else if (ContinueHandler.KEYWORD.matches(origKeyword))
			{
				handler = new ContinueHandler(element);
			}
			else if (WhileHandler.KEYWORD.matches(origKeyword))
			{
				handler = new WhileHandler(element);
			}
			else if (ThrowHandler.KEYWORD.matches(origKeyword))
			{
				handler = new ThrowHandler(element);
			}
			else if (TryHandler.KEYWORD.matches(origKeyword))
			{
				handler = new TryHandler(element);
			}
			else if (CatchHandler.KEYWORD.matches(origKeyword))
			{
				handler = new CatchHandler(element);
			}
			else if (FinallyHandler.KEYWORD.matches(origKeyword))
			{
				handler = new FinallyHandler(element);
			}
			else if (PushHandler.KEYWORD.matches(origKeyword))
			{
				// This keyword builds a CallHandler in operation mode instead of a PushHandler when any
				// attribute name begins with "op", ignoring case.
				boolean isForOp = false;
				Enumeration<ScriptAttribute> keys = element.attributes.elements();
				// any attribute starting with "op" switches to the operation form
				while(keys.hasMoreElements())
				{
					ScriptAttribute attribute = keys.nextElement();
					if (attribute.getName().toLowerCase().startsWith("op"))
					{
						isForOp = true;
						break;
					}
				}
				// For example, an attribute named Operation or OPid selects the operation-mode
				// CallHandler, while an attribute named name does not.
				if (isForOp)
				{
					CallHandler callHandler = new CallHandler(element);
					callHandler.setOperationMode(true);
					handler = callHandler;
				}
				else
				{
					handler = new PushHandler(element);
				}
			}
			else if (IncludeHandler.KEYWORD.matches(origKeyword))
			{
				handler = new IncludeHandler(element);
			}
			else if (MapHandler.KEYWORD.matches(origKeyword))
			{
				handler = new MapHandler(element);
			}
			else if (ExitHandler.KEYWORD.matches(origKeyword))
			{
				handler = new ExitHandler(element);
			}
			else if (ValidateHandler.KEYWORD.matches(origKeyword))
			{
				handler = new ValidateHandler(element);
			}
			else if (SetIfEmptyHandler.KEYWORD.matches(origKeyword))
			{
				handler = new SetIfEmptyHandler(element);
			}
			else if (SetManyHandler.KEYWORD.matches(origKeyword))
			{
				handler = new SetManyHandler(element);
			}
			else if (CustomKeywords.getAll().containsKey(origKeyword))
			{
				handler = new CustomKeywordHandler(element);
			}
			else
			{
				// At this point the element is a script element with an unknown keyword. This
				// message names the keyword, whereas the error at the end names the element.
				throw new ScriptParseException("rsb:parse", "Could not recognize the keyword '" + origKeyword + "'. Please verify the keyword name.", element);
			}
			// Storing the handler marks the element as parsed; the early null return depends on
			// it.
			element.handler = handler;
			// An element with no parent, or with a parent whose handler is not a container, is
			// still returned but is attached to nothing.
			if (element.getParent() != null && (element.getParent().handler instanceof ContainerHandler))
			{
				((ContainerHandler) element.getParent().handler).addChild(element);
			}
			return handler;
		}
		throw new ScriptParseException("rsb:parse", "Could not recognize the keyword '" + element.getName() + "'. Please verify the keyword name.", element);
	}
}
