package LorneRix;

import java.util.Enumeration;

/**
 * Maps a script element's keyword to its handler, trying each handler's keyword matcher in turn.
 * The first match wins, so the order of the checks decides any overlap.
 */
public class ClauseParser
{
	public static KeywordHandler parseClause(ScriptElement si)
		throws ScriptParseException
	{
		Object sr = null;
		String origKeyword = si.getKeyword();
		// An element that already has a handler yields null, so each element is bound only once.
		if (si.handler != null)
		{
			return null;
		}
		if (ScriptNames.isScriptKeyword(si.getName()))
		{
			if (htc.a.b(origKeyword))
			{
				sr = new htc(si);
			}
			else if (mvc.a.b(origKeyword))
			{
				sr = new mvc(si);
			}
			else if (nvc.d.b(origKeyword))
			{
				sr = new nvc(si);
			}
			else if (ovc.a.b(origKeyword))
			{
				sr = new ovc(si);
			}
			else if (rrc.a.b(origKeyword))
			{
				sr = new rrc(si);
			}
			else if (urc.a.b(origKeyword))
			{
				sr = new urc(si);
			}
			else if (msc.a.b(origKeyword))
			{
				sr = new msc(si);
			}
			else if (vsc.a.b(origKeyword))
			{
				sr = new vsc(si);
			}
			else if (buc.a.b(origKeyword))
			{
				sr = new buc(si);
			}
			else if (wvc.a.b(origKeyword))
			{
				sr = new wvc(si);
			}
			else if (fvc.a.b(origKeyword))
			{
				sr = new fvc(si);
			}
			else if (etc.a.b(origKeyword))
			{
				sr = new etc(si);
			}
			else if (ftc.a.b(origKeyword))
			{
				sr = new ftc(si);
			}
			else if (huc.a.b(origKeyword))
			{
				sr = new huc(si);
			}
			else if (prc.a.b(origKeyword))
			{
				sr = new prc(si);
			}
			else if (lvc.a.b(origKeyword))
			{
				sr = new lvc(si);
			}
			else if (src.a.b(origKeyword))
			{
				sr = new src(si);
			}
			else if (cvc.a.b(origKeyword))
			{
				sr = new cvc(si);
			}
			else if (jsc.a.b(origKeyword))
			{
				sr = new jsc(si);
			}
			else if (nsc.a.b(origKeyword))
			{
				sr = new nsc(si);
			}
			else if (osc.a.b(origKeyword))
			{
				sr = new osc(si);
			}
			else if (nuc.a.b(origKeyword))
			{
				sr = new nuc(si);
			}
			else if (muc.a.b(origKeyword))
			{
				sr = new muc(si);
			}
			else if (ctc.b.b(origKeyword))
			{
				sr = new ctc(si);
			}
			else if (svc.a.b(origKeyword))
			{
				sr = new svc(si);
			}
			else if (usc.a.b(origKeyword))
			{
				sr = new usc(si);
			}
			else if (tvc.a.b(origKeyword))
			{
				sr = new tvc(si);
			}
			else if (vuc.a.b(origKeyword))
			{
				sr = new vuc(si);
			}
			else if (trc.a.b(origKeyword))
			{
				sr = new trc(si);
			}
			else if (frc.a.b(origKeyword))
			{
				sr = new frc(si);
			}
			else if (xuc.a.b(origKeyword))
			{
				// This keyword builds an rrc in operation mode instead of an xuc when any
				// attribute name begins with "op", ignoring case.
				boolean isForOp = false;
				Enumeration keys = si.attributes.elements();
				// any attribute starting with "op" switches to the operation form
				while(keys.hasMoreElements())
				{
					ScriptAttribute pi = (ScriptAttribute) keys.nextElement();
					if (pi.getName().toLowerCase().startsWith("op"))
					{
						isForOp = true;
						break;
					}
				}
				if (isForOp)
				{
					rrc forOpClause = new rrc(si);
					forOpClause.setOperationMode(true);
					sr = forOpClause;
				}
				else
				{
					sr = new xuc(si);
				}
			}
			else if (iuc.a.b(origKeyword))
			{
				sr = new iuc(si);
			}
			else if (csc.a.b(origKeyword))
			{
				sr = new csc(si);
			}
			else if (isc.a.b(origKeyword))
			{
				sr = new isc(si);
			}
			else if (ivc.a.b(origKeyword))
			{
				sr = new ivc(si);
			}
			else if (dtc.a.b(origKeyword))
			{
				sr = new dtc(si);
			}
			else if (xvc.a.b(origKeyword))
			{
				sr = new xvc(si);
			}
			else if (CustomKeywords.getAll().containsKey(origKeyword))
			{
				sr = new CustomKeywordHandler(si);
			}
			else
			{
				throw new ScriptParseException("rsb:parse", "Could not recognize the keyword '" + origKeyword + "'. Please verify the keyword name.", si);
			}
			// The handler is stored on the element before it is registered with a container
			// parent, so the child is added already bound.
			si.handler = (KeywordHandler) sr;
			if (si.getParent() != null && (si.getParent().handler instanceof ContainerHandler))
			{
				((ContainerHandler) si.getParent().handler).addChild(si);
			}
			return (KeywordHandler) sr;
		}
		// Elements whose name is not a script keyword are rejected by name, while unknown keywords
		// above are rejected by keyword.
		throw new ScriptParseException("rsb:parse", "Could not recognize the keyword '" + si.getName() + "'. Please verify the keyword name.", si);
	}
}
