package LorneRix;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

public class BasecampScripts {
    private static Hashtable<String, Hashtable<String, String>> m_properties = new Hashtable<String, Hashtable<String, String>>();
    private static Hashtable<String, List<String[]>> m_tableRows = new Hashtable<String, List<String[]>>();
    private Hashtable<String, String> m_props = new Hashtable<String, String>();
    private List<String[]> m_rows = new ArrayList<String[]>();

    private BasecampScripts() {
    }

    public String getProperty(String key) {
        String retVal = null;
        // A null or empty key returns null rather than throwing.
        if (key != null && key.length() > 0) {
            // Property keys are expected to be stored in upper case. The lookup upper-cases the
            // key so that callers may use any case.
            String upperKey = key.toUpperCase();
            if (m_props.containsKey(upperKey)) {
                retVal = m_props.get(upperKey);
            }
        }
        return retVal;
    }

    /**
     * Returns the shared list itself, not a copy.
     */
    public List<String[]> getTableRows() {
        return m_rows;
    }

    public boolean hasProperty(String key) {
        // Hashtable cannot hold null values, so a present key always yields a non-null value. That
        // makes this test equal to key presence.
        return getProperty(key) != null;
    }

    public String[] getPropertyNames() {
        Enumeration<String> keys = m_props.keys();
        // The array is sized from the map before the map is enumerated. Names come out in
        // Hashtable order, not in insertion order.
        String[] retList = new String[m_props.size()];

        int n = 0;
        while (keys.hasMoreElements()) {
            retList[n++] = keys.nextElement();
        }
        return retList;
    }

    public static BasecampScripts getDefault() throws CatalogException {
        return getCatalog("Basecamp");
    }

    public static boolean hasCatalog(String name) {
        // A null name throws NullPointerException here. Only the property map is checked, so a
        // name that has rows but no properties counts as absent.
        String upperKey = name.toUpperCase();
        return m_properties.containsKey(upperKey);
    }

    public static BasecampScripts getCatalog(String name) throws CatalogException {
        // Catalog names are matched without regard to case. "basecamp", "Basecamp" and "BASECAMP"
        // all resolve to the key "BASECAMP".
        String upperKey = name.toUpperCase();

        // A fresh instance is built on every call. An unknown name never throws here. It yields an
        // instance with an empty property map and an empty row list, so callers that need the
        // catalog to exist should check hasCatalog first.
        BasecampScripts js = new BasecampScripts();
        if (m_properties.containsKey(upperKey)) {
            // The stored map and list are handed out by reference, so every instance built for the
            // same catalog shares them, and a change made through one instance shows in all of
            // them.
            js.m_props = m_properties.get(upperKey);
            js.m_rows = m_tableRows.get(upperKey);
        }
        return js;
    }

    private static void registerCatalogs() {
        List<String[]> list = new ArrayList<String[]>();
        // This key must match the upper-cased name that getDefault passes through getCatalog. The
        // list is stored before it is filled, which still works because the map holds the same
        // list object.
        m_tableRows.put("Basecamp".toUpperCase(), list);
        loadBaseTables(list);

        list = new ArrayList<String[]>();
        loadV2Tables(list);
        // V2 and V3 are written already in upper case, so lookups of "v2" or "v3" find them after
        // upper-casing.
        m_tableRows.put("V2", list);

        list = new ArrayList<String[]>();
        loadV3Tables(list);
        m_tableRows.put("V3", list);
    }

    private static void loadBaseTables(List<String[]> list) {
    }


    // Each row: kind, then alternating attribute name / value pairs.
    private static void loadV2Tables(List<String[]> list) {
        list.add(new String[]{"TABLE", "title", "Accesses", "desc","Retrieve, grant, and deny access permissions to Projects and Calendars on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","false", "other:isDeletable", "true"});
        list.add(new String[]{"VIEW", "title", "Attachments", "desc","Retrieve Attachments on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        list.add(new String[]{"TABLE", "title", "CalendarEvents", "desc","Retrieve, create, update, and delete Calendar Events on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "true"});
        list.add(new String[]{"TABLE", "title", "Calendars", "desc","Retrieve, create, update, and delete Calendars on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "true"});
        list.add(new String[]{"VIEW", "title", "Comments", "desc","Retrieve, create, update, and delete Calendars on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        list.add(new String[]{"TABLE", "title", "Documents", "desc","Retrieve, create, update, and delete Documents on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "true"});
        list.add(new String[]{"VIEW", "title", "Events", "desc","Retrieve activity Events on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "Forwards", "desc","Retrieve Forwards on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        list.add(new String[]{"TABLE", "title", "People", "desc","Retrieve and delete People on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "true"});
        list.add(new String[]{"TABLE", "title", "Projects", "desc","Retrieve, create, update, and delete Projects on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "true"});
        list.add(new String[]{"VIEW", "title", "ToDoLists", "desc","Retrieve ToDoLists on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "ToDos", "desc","Retrieve ToDos on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "Topics", "desc","Retrieve Topics on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});

    }

    /**
     * V3 rows use the same layout as V2. Some rows put an extra "other:projectidrequired" pair
     * first, which gives a length of 15 instead of 13. Code reading these rows should find
     * attributes by name rather than by fixed index.
     */
    private static void loadV3Tables(List<String[]> list) {
        list.add(new String[]{"VIEW", "title", "Assignments", "desc","Retrieve Assignments on Basecamp 3.",
                "other:projectidrequired","true", "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        list.add(new String[]{"TABLE", "title", "CalendarEvents", "desc","Retrieve calendar events on Basecamp 3.",
                "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "Calendars", "desc","Retrieve calendars on Basecamp 3.",
                "other:projectidrequired","true", "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "Cards", "desc","A card table is made of multiple columns which contain cards.",
                "other:projectidrequired","true", "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        list.add(new String[]{"TABLE", "title", "CardTableCards", "desc","Create, Update, and Query the Card table cards.",
                "other:projectidrequired","true", "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "false"});
        list.add(new String[]{"TABLE", "title", "CardTableColumns", "desc","Create, Update, and Query the Card table columns.",
                "other:projectidrequired","true", "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "false"});
        list.add(new String[]{"TABLE", "title", "Comments", "desc","Retrieve comments on a Basecamp 3 recording.",
                "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "false"});
        list.add(new String[]{"TABLE", "title", "Documents", "desc","Retrieve, create, update, and delete Documents on Basecamp 3.",
                "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "Events", "desc","Retrieve activity Events on Basecamp 3.",
                "other:projectidrequired","true", "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        list.add(new String[]{"TABLE", "title", "Messages", "desc","Retrieve messages on Basecamp 3.",
                "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "People", "desc","Retrieve People on Basecamp 3.",
                "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        list.add(new String[]{"TABLE", "title", "Projects", "desc","Retrieve, create, update, and delete Projects on Basecamp 3.",
                "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "true"});
        list.add(new String[]{"VIEW", "title", "ProjectTools", "desc","Retrieve project tools on Basecamp 3.",
                "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        list.add(new String[]{"TABLE", "title", "Questions", "desc","Retrieve Questions on Basecamp 3.",
                "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "Recordings", "desc","Retrieve recordings on Basecamp 3 folders.",
                "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        list.add(new String[]{"TABLE", "title", "ToDoLists", "desc","Retrieve ToDoLists on Basecamp 3.",
                "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "false"});
        list.add(new String[]{"TABLE", "title", "ToDos", "desc","Retrieve ToDos on Basecamp 3.",
                "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "Uploads", "desc","Retrieve Uploads on Basecamp 3.",
                "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        list.add(new String[]{"TABLE", "title", "Vaults", "desc","Retrieve Vaults(folders) on Basecamp 3 folders.",
                "other:projectidrequired","true", "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "false"});

    }
}
