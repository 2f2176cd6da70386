/*
 * Builds the XML text of Basecamp table, view and stored procedure scripts once, during class
 * initialization, and serves it by catalog and file name. The static block appends each script
 * into a StringBuilder and stores the finished text under an uppercase file name such as
 * PROJECTS.RSD in a V2 or V3 table. It registers those tables, plus a BASECAMP table of system
 * scripts, in propertiesByName, while initialize() fills entryListsByName with matching summary
 * rows. getCatalog uppercases a name and returns a new instance whose fields point at the shared
 * table and row list, which the instance methods then read.
 */
package LorneRix;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/*
 * Embedded RSBScript table and stored procedure definitions, keyed by schema name and then by file name.
 */
public class BasecampScripts {
    /**
     * Maps an uppercased catalog name (BASECAMP, V2 or V3) to a table from uppercased script file
     * name to full XML text; for example, V2 maps to a table holding ACCESSES.RSD. Only the static
     * block writes to it. getCatalog hands out the inner tables themselves rather than copies, so
     * every instance for one name reads the same Hashtable. Hashtable rejects null keys and values
     * with NullPointerException, so each script put here has to be a non-null string, which holds
     * for every string built below.
     */
    private static Hashtable<String, Hashtable<String, String>> propertiesByName = new Hashtable<String, Hashtable<String, String>>();
    /**
     * Static and shared by all instances, like the script table above. initialize() fills it.
     */
    private static Hashtable<String, List<String[]>> entryListsByName = new Hashtable<String, List<String[]>>();
    /**
     * Starts as an empty private table, which getCatalog replaces with the shared table of a known
     * catalog. An instance made for an unknown name such as V4 keeps this empty table. For that
     * instance getProperty returns null for every key, hasProperty returns false and
     * getPropertyNames returns a zero-length array, all without an exception.
     */
    private Hashtable<String, String> scripts = new Hashtable<String, String>();
    /**
     * Starts as an empty list, which getCatalog replaces with the shared row list of a known
     * catalog. The BASECAMP list is empty as well, because loadBaseTables adds nothing. So
     * getDefault().getTableRows() returns zero rows even though that catalog holds four scripts;
     * only the V2 and V3 lists contain rows.
     */
    private List<String[]> entries = new ArrayList<String[]>();

    static {
        // Builds the three row lists before any script text, using only entryListsByName, which
        // its field initializer has already created. Nothing it adds depends on the scripts built
        // below, so its position within the block does not change any result. An exception thrown
        // here, or anywhere else in the block, fails class initialization. The first use of the
        // class then gets ExceptionInInitializerError, and later uses get NoClassDefFoundError.
        initialize();
        // Format is {@code filename => script text}.
        Hashtable<String, String> V2 = new Hashtable<String, String>();

        // This is the script for the "Accesses" table.
        StringBuilder sb = new StringBuilder();
        // A table script is one root rsb:script element carrying the namespace declaration. Inside
        // it comes an rsb:info element that lists result columns as attr elements and query
        // parameters as input elements, then one nested rsb:script per supported method. The
        // builder sb serves every V2 script assembled with appends. Each script's text is copied
        // out with toString() and the builder is then cleared with setLength(0), so every script
        // starts from an empty buffer.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // The title and desc set here reappear unchanged in the Accesses row of loadV2Tables. That
        // row says insertable true, updateable false and deletable true, which is what the method
        // blocks below provide: POST and DELETE are present and MERGE is absent. Nothing in this
        // class derives one from the other, so adding or removing a method block means editing
        // that row by hand to keep the two in step.
        sb.append("<rsb:info title=\"Accesses\" desc=\"Retrieve, grant, and deny access permissions to Projects and Calendars on Basecamp.\" other:IsStandardTable=\"true\">");
        // Id is the only column marked key, and its deleterequired mark is the only one in this
        // script. Each attr here repeats readonly plus the three other:is* flags: isinsertable,
        // isupdateable and isrequired. All three are false on Id, so it is a read-only column even
        // though deletes are marked as depending on it. The other read-only Accesses columns
        // follow the same pattern without key or deleterequired.
        sb.append("<attr name=\"Id\" xs:type=\"string\" readonly=\"true\" key=\"true\" desc=\"The unique identifier of the person with access to the project or calendar.\" other:deleterequired=\"true\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Admin\" xs:type=\"boolean\" readonly=\"true\" desc=\"Boolean value to show if the current person is an admin or not.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        // When a column's name differs from the field it comes from, other:xpath gives the field;
        // here AppUrl is paired with App_Url. Columns such as Admin and Name carry no xpath, so
        // their column name and field name coincide. The Accesses paths use capitalised segments,
        // while Attachments and Forwards write theirs in lower case, and this class stores each
        // path exactly as typed.
        sb.append("<attr name=\"AppUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The app URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"App_Url\" />");
        sb.append("<attr name=\"AvatarUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The avatar URL of the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Avatar_Url\" />");
        sb.append("<attr name=\"CanCreateProjects\" xs:type=\"boolean\" readonly=\"true\" desc=\"Whether the person can create projects or not.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Can_Create_Projects\" />");
        sb.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the record was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        sb.append("<attr name=\"EmailAddress\" xs:type=\"string\" readonly=\"true\" desc=\"The email address of the person with access to the project or calendar.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Email_Address\" />");
        sb.append("<attr name=\"FullsizeAvatarUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The full-size avatar URL of the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Fullsize_Avatar_Url\" />");
        sb.append("<attr name=\"IdentityId\" xs:type=\"string\" readonly=\"true\" desc=\"The identity Id of the person with access to the project or calendar.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Identity_Id\" />");
        // IsClient is one of exactly four Accesses columns with isinsertable true; the others are
        // Trashed, Ids and EmailAddresses, and readonly is false on precisely those four. None of
        // the four has isupdateable true, which matches the missing MERGE block and the false
        // isUpdateable flag in the table row. An insert can therefore set these columns, but
        // nothing in this script lets a later update change them.
        sb.append("<attr name=\"IsClient\" xs:type=\"boolean\" readonly=\"false\" desc=\"Is the returned user a client or not.\" other:isinsertable=\"true\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Is_Client\" />");
        sb.append("<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" desc=\"The name of the person with access to the project or calendar.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        // Trashed is insertable here, yet the same column is read only in Attachments, Forwards
        // and the V2 views. Each script carries its own flags, with no shared definition behind
        // them, so changing Trashed in one table leaves every other table's Trashed as it was.
        sb.append("<attr name=\"Trashed\" xs:type=\"boolean\" readonly=\"false\" desc=\"Boolean value for deleted people.\" other:isinsertable=\"true\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the record was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Updated_At\" />");
        sb.append("<attr name=\"URL\" xs:type=\"string\" readonly=\"true\" desc=\"The URL of the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Ids\" xs:type=\"string\" readonly=\"false\" desc=\"A comma separated list of user Ids to be granted access to a project or calendar.\" other:isinsertable=\"true\" other:isupdateable=\"false\" other:isrequired=\"false\" other:aggregate=\"ids[0]\" />");
        sb.append("<attr name=\"EmailAddresses\" xs:type=\"string\" readonly=\"false\" desc=\"A comma separated list of user email addresses to be granted access to a project or calendar.\" other:isinsertable=\"true\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Email_Addresses\" other:aggregate=\"email_addresses[0]\" />");
        // Inputs are parameters rather than result columns. Accesses declares two, ProjectId and
        // CalendarId, and marks neither as required, so nothing in the script text forces a caller
        // to pick one over the other. Compare the V2 CalendarEvents inputs, which carry isrequired
        // and selectwithidrequired, and the Calendars script, which declares no inputs at all.
        sb.append("<input name=\"ProjectId\" xs:type=\"string\" readonly=\"true\" desc=\"The Project Id associated with the access.\" />");
        sb.append("<input name=\"CalendarId\" xs:type=\"string\" readonly=\"true\" desc=\"The Calendar Id associated with the access.\" />");
        sb.append("</rsb:info>");
        // The GET block passes the request to the basecampadoSelect operation with its output
        // named out, then pushes each out item as a result row. The POST and DELETE blocks below
        // have the same shape, changing only the method and the op name. Within each block the
        // push item uses the name given to the call's output.
        sb.append("<rsb:script method=\"GET\">");
        sb.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        // POST maps to basecampadoInsert. It is present because four columns are marked
        // insertable, and the Accesses row in loadV2Tables records the same fact with isInsertable
        // true. If this block were removed while those flags stayed true, both the column flags
        // and the row would describe inserts that no block of this script handles.
        sb.append("<rsb:script method=\"POST\">");
        sb.append("<rsb:call op=\"basecampadoInsert\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        // DELETE maps to basecampadoDelete and pairs with the deleterequired mark on Id. The same
        // four-line block appears unchanged in the V2 CalendarEvents, Calendars, Documents, People
        // and Projects scripts. In V3 it appears only in Projects.
        sb.append("<rsb:script method=\"DELETE\">");
        sb.append("<rsb:call op=\"basecampadoDelete\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        // This closing tag ends the outer rsb:script opened at the start of this script, not the DELETE block.
        sb.append("</rsb:script>");
        // toString() copies the builder's current text into a new String, so the value kept in
        // ACCESSES is untouched by the setLength(0) below. Without that clear, the Attachments
        // text would be appended after the Accesses text, and the stored Attachments entry would
        // contain both scripts back to back under one key.
        String ACCESSES = sb.toString();
        // Script names are stored already uppercased, with .RSD for tables and views and .RSB for
        // stored procedures. getProperty uppercases its argument before the lookup, so
        // accesses.rsd and Accesses.Rsd both find this entry. A key written here with any
        // lower-case letter could never be found, because no uppercased lookup key would equal it.
        V2.put("ACCESSES.RSD", ACCESSES);
        // setLength(0) empties the builder but keeps its allocated capacity, so the next script is
        // appended into the same buffer starting at position zero. The three steps toString, put
        // and setLength close every V2 script built with sb, tables and procedures alike. Leaving
        // out any one of them either loses a script or mixes two.
        sb.setLength(0);

        // This is the script for the "Attachments" table.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // Attachments is read only. Its columns carry no readonly attribute, every isinsertable
        // and isupdateable flag is false, and only a GET block follows. loadV2Tables lists it as a
        // VIEW with all three write flags false. The V3 catalog has no Attachments script at all,
        // so ATTACHMENTS.RSD resolves only through V2.
        sb.append("<rsb:info title=\"Attachments\" desc=\"Retrieve Attachments on Basecamp.\" other:IsStandardTable=\"true\">");
        // Id keeps key true but, unlike Accesses, has neither readonly nor deleterequired. There
        // is no DELETE or MERGE block in this script, and the key mark is the only thing set on Id
        // beyond the three false flags.
        sb.append("<attr name=\"Id\" xs:type=\"string\" key=\"true\" desc=\"The Id of the attachment.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Key\" xs:type=\"string\" desc=\"The key of the attachment.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Name\" xs:type=\"string\" desc=\"The name of the attachment.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        // ByteSize is typed int, while V2 count columns such as CommentsCount in CalendarEvents
        // use integer. V3 mixes both spellings: int on AnswersCount in Questions and Position in
        // ProjectTools, integer elsewhere. This class passes each type name through exactly as
        // written, so whichever spelling a new column uses is what ends up in the stored text.
        sb.append("<attr name=\"ByteSize\" xs:type=\"int\" desc=\"The size of the attachment in bytes.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"byte_size\" />");
        sb.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" desc=\"The date when the attachment was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"created_at\" />");
        sb.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" desc=\"The date when the attachment was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"updated_at\" />");
        sb.append("<attr name=\"Url\" xs:type=\"string\" desc=\"The Url of the attachment.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        // AppUrl reads app_url here but App_Url in Accesses and CalendarEvents. Each script's
        // paths are stored exactly as typed, so the casing seen in the final text is whatever this
        // line says.
        sb.append("<attr name=\"AppUrl\" xs:type=\"string\" desc=\"The AppUrl of the attachment.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"app_url\" />");
        sb.append("<attr name=\"ThumbnailUrl\" xs:type=\"string\" desc=\"The Thumbnail Url of the attachment.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"thumbnail_url\" />");
        sb.append("<attr name=\"Private\" xs:type=\"boolean\" desc=\"Indicates if the attachemtn is private.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Trashed\" xs:type=\"boolean\" desc=\"Indicates if the attachment is trashed.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Tags\" xs:type=\"string\" desc=\"The tags of the attachment.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        // The four creator columns take their values from fields under creator, so each needs its
        // own attr with a two-segment path. The four attachable columns below repeat the pattern
        // under attachable. Adding another nested field to this table means one more attr line
        // with its own path and its own set of false write flags.
        sb.append("<attr name=\"CreatorId\" xs:type=\"string\" desc=\"The Id of the attachment creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator/id\" />");
        sb.append("<attr name=\"CreatorName\" xs:type=\"string\" desc=\"The name of the attachment creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator/name\" />");
        sb.append("<attr name=\"CreatorAvatarUrl\" xs:type=\"string\" desc=\"The avatar url of the attachment creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator/avatar_url\" />");
        sb.append("<attr name=\"CreatorFullsizeAvatarUrl\" xs:type=\"string\" desc=\"The url of the full sized avatar of the attachment creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator/fullsize_avatar_url\" />");
        sb.append("<attr name=\"AttachableId\" xs:type=\"string\" desc=\"The Id of the attachable.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"attachable/id\" />");
        sb.append("<attr name=\"AttachableType\" xs:type=\"string\" desc=\"The type of the attachable.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"attachable/type\" />");
        sb.append("<attr name=\"AttachableUrl\" xs:type=\"string\" desc=\"The Url of the attachable.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"attachable/url\" />");
        sb.append("<attr name=\"AttachableAppUrl\" xs:type=\"string\" desc=\"The AppUrl of the attachable.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"attachable/app_url\" />");
        // The only input is ProjectId, with no required flag. Unlike Accesses there is no
        // CalendarId input, and unlike CalendarEvents there is no selectwithidrequired mark, so
        // reading Attachments does not depend on any input at all.
        sb.append("<input name=\"ProjectId\" xs:type=\"string\" desc=\"The id of the project\" />");
        sb.append("</rsb:info>");
        // The single GET block names basecampadoSelect. That is the read op for every V2 table
        // script except Comments, which names basecampadoSelectComments. The op a read uses is
        // therefore chosen per script in this text rather than by table kind.
        sb.append("<rsb:script method=\"GET\">");
        sb.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        sb.append("</rsb:script>");
        String ATTACHMENTS = sb.toString();
        // The ATTACHMENTS.RSD key exists only in the V2 table. V3 defines no script with that
        // name, so getCatalog("V3").getProperty("attachments.rsd") returns null, while the same
        // call on the V2 catalog returns the text built above.
        V2.put("ATTACHMENTS.RSD", ATTACHMENTS);
        sb.setLength(0);

        // This is the script for the "CalendarEvents" table.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // CalendarEvents supports all four methods, and its row in loadV2Tables is a TABLE with
        // insert, update and delete all true. Every writable column carries readonly false with
        // both isinsertable and isupdateable true. Every read-only column carries readonly true
        // with both flags false. So no column here can be written on only one of the two paths.
        sb.append("<rsb:info title=\"CalendarEvents\" desc=\"Retrieve, create, update, and delete Calendar Events on Basecamp.\" other:IsStandardTable=\"true\">");
        // Id carries both updaterequired and deleterequired while being neither insertable nor
        // updateable itself. The V2 Calendars, Documents and Projects scripts mark their Id the
        // same way. Accesses marks only deleterequired, which matches its lack of a MERGE block.
        sb.append("<attr name=\"Id\" xs:type=\"string\" readonly=\"true\" key=\"true\" desc=\"The unique identifier for the calendar event.\" other:updaterequired=\"true\" other:deleterequired=\"true\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"AllDay\" xs:type=\"boolean\" readonly=\"false\" desc=\"Whether the calendar event is an all-day event.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"all_day\" />");
        sb.append("<attr name=\"AppUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The URL of the app.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"App_Url\" />");
        sb.append("<attr name=\"BucketAppUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The calendar event bucket app URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/App_Url\" />");
        sb.append("<attr name=\"BucketColor\" xs:type=\"string\" readonly=\"true\" desc=\"The calendar event bucket color.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Color\" />");
        sb.append("<attr name=\"BucketId\" xs:type=\"string\" readonly=\"true\" desc=\"The calendar event bucket Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Id\" />");
        sb.append("<attr name=\"BucketName\" xs:type=\"string\" readonly=\"true\" desc=\"The calendar event bucket name.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Name\" />");
        sb.append("<attr name=\"BucketType\" xs:type=\"string\" readonly=\"true\" desc=\"The calendar event bucket type.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Type\" />");
        sb.append("<attr name=\"BucketUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The calendar event bucket URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Url\" />");
        // CommentsCount uses the integer type name and reads Comments_Count, one of several
        // flattened counters. Like every column built from a read-only server value in this
        // script, it carries readonly true and all three write flags false.
        sb.append("<attr name=\"CommentsCount\" xs:type=\"integer\" readonly=\"true\" desc=\"The number of comments on this calendar event.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Comments_Count\" />");
        sb.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the calendar event was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        sb.append("<attr name=\"CreatorAvatarUrl\" xs:type=\"string\" readonly=\"false\" desc=\"Creator Avatar URL.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Creator/Avatar_Url\" />");
        sb.append("<attr name=\"CreatorFullsizeAvatarUrl\" xs:type=\"string\" readonly=\"false\" desc=\"Creator full-size avatar URL.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Creator/Fullsize_Avatar_Url\" />");
        sb.append("<attr name=\"CreatorId\" xs:type=\"string\" readonly=\"false\" desc=\"The Id of the creator of the calendar event.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Creator/Id\" />");
        sb.append("<attr name=\"CreatorName\" xs:type=\"string\" readonly=\"false\" desc=\"The name of the creator of the calendar event.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Creator/Name\" />");
        sb.append("<attr name=\"Description\" xs:type=\"string\" readonly=\"false\" desc=\"The description for the calendar event.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"EndsAt\" xs:type=\"datetime\" readonly=\"false\" desc=\"The end date and time for the calendar event.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Ends_At\" />");
        // Past is a boolean marked both insertable and updateable, with no xpath, so the column
        // name and the field name coincide. Private and Trashed below follow the same pattern.
        sb.append("<attr name=\"Past\" xs:type=\"boolean\" readonly=\"false\" desc=\"Boolean value for past calendar events.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Private\" xs:type=\"boolean\" readonly=\"false\" desc=\"Whether this calendar event is private.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"RemindAt\" xs:type=\"datetime\" readonly=\"false\" desc=\"The date and time for the calendar event reminder.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Remind_At\" />");
        // StartsAt is the only attr here with isrequired true, so an insert is marked as needing a
        // start time while EndsAt, Summary and the rest stay optional. In V3 CalendarEvents,
        // EndsAt and Summary are also marked required. Adding a required column here means adding
        // isrequired true to its attr line; nothing else in this class checks that flag.
        sb.append("<attr name=\"StartsAt\" xs:type=\"datetime\" readonly=\"false\" desc=\"The start date and time for the calendar event.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" other:xpath=\"Starts_At\" />");
        sb.append("<attr name=\"SubscribersId\" xs:type=\"string\" readonly=\"false\" desc=\"The Id of the subscriber to the calendar event.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Subscribers/Id\" />");
        sb.append("<attr name=\"SubscribersName\" xs:type=\"string\" readonly=\"false\" desc=\"The name of the subscriber to the calendar event.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Subscribers/Name\" />");
        sb.append("<attr name=\"Summary\" xs:type=\"string\" readonly=\"false\" desc=\"The summary for the calendar event.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Trashed\" xs:type=\"boolean\" readonly=\"false\" desc=\"Notes whether this calendar event has been deleted.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the calendar event was updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Updated_At\" />");
        sb.append("<attr name=\"Url\" xs:type=\"string\" readonly=\"true\" desc=\"The URL of the calendar event.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<input name=\"ProjectId\" xs:type=\"string\" readonly=\"true\" desc=\"The Id of the Project associated with the calendar event.\" other:updaterequired=\"true\" other:deleterequired=\"true\" other:isrequired=\"true\" other:selectwithidrequired=\"true\" />");
        sb.append("<input name=\"CalendarId\" xs:type=\"string\" readonly=\"true\" desc=\"The Id of the calendar event.\" other:updaterequired=\"true\" other:deleterequired=\"true\" other:isrequired=\"true\" other:selectwithidrequired=\"true\" other:alternativetoprojectId=\"true\" />");
        sb.append("</rsb:info>");
        sb.append("<rsb:script method=\"GET\">");
        sb.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        sb.append("<rsb:script method=\"POST\">");
        sb.append("<rsb:call op=\"basecampadoInsert\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        // MERGE maps to basecampadoUpdate. In V2 it appears in exactly the four scripts whose rows
        // have isUpdateable true: CalendarEvents, Calendars, Documents and Projects. Adding it
        // elsewhere would need that table's row and its column flags changed to match.
        sb.append("<rsb:script method=\"MERGE\">");
        sb.append("<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        // CalendarEvents ends with the same DELETE block as Accesses. Here it pairs with
        // deleterequired on Id and on both inputs.
        sb.append("<rsb:script method=\"DELETE\">");
        sb.append("<rsb:call op=\"basecampadoDelete\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        sb.append("</rsb:script>");
        String CALENDAREVENTS = sb.toString();
        // CALENDAREVENTS.RSD is one of several keys held by both catalogs with different text. The
        // V3 version types its ids long, exposes the project and calendar as columns rather than
        // inputs, and has no DELETE block, so the catalog a caller picks decides which of these
        // two scripts comes back.
        V2.put("CALENDAREVENTS.RSD", CALENDAREVENTS);
        sb.setLength(0);

        // This is the script for the "Calendars" table.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // Calendars has the same four method blocks as CalendarEvents but declares no input
        // elements, so it takes no ProjectId or CalendarId parameter. No V2 script declares a
        // references attribute; links between tables such as this one and CalendarEvents appear
        // only in the V3 scripts.
        sb.append("<rsb:info title=\"Calendars\" desc=\"Retrieve, create, update, and delete Calendars on Basecamp.\" other:IsStandardTable=\"true\">");
        sb.append("<attr name=\"Id\" xs:type=\"string\" readonly=\"true\" key=\"true\" desc=\"The unique identifier for the calendar.\" other:updaterequired=\"true\" other:deleterequired=\"true\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"AccessesAppUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The accesses app URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Accesses/App_Url\" />");
        sb.append("<attr name=\"AccessesCount\" xs:type=\"integer\" readonly=\"true\" desc=\"The accesses count.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Accesses/Count\" />");
        sb.append("<attr name=\"AccessesUpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The time when accesses were updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Accesses/Updated_At\" />");
        sb.append("<attr name=\"AccessesUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The accesses URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Accesses/Url\" />");
        sb.append("<attr name=\"AppUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The app URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"App_Url\" />");
        sb.append("<attr name=\"CalendarEventsCount\" xs:type=\"integer\" readonly=\"true\" desc=\"Number of calendar events.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Calendar_Events/Count\" />");
        sb.append("<attr name=\"CalendarEventsUpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the calendar event was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Calendar_Events/Updated_At\" />");
        // CalendarEventsUrlsPast and CalendarEventsUrlsUpcoming read three segments down, under
        // Calendar_Events/Urls, the deepest paths in this script. Each nested field becomes its
        // own attr, with the path segments run together to form the column name.
        sb.append("<attr name=\"CalendarEventsUrlsPast\" xs:type=\"string\" readonly=\"true\" desc=\"URL of the past calendar event.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Calendar_Events/Urls/Past\" />");
        sb.append("<attr name=\"CalendarEventsUrlsUpcoming\" xs:type=\"string\" readonly=\"true\" desc=\"The date and time when the calendar was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Calendar_Events/Urls/Upcoming\" />");
        sb.append("<attr name=\"Color\" xs:type=\"string\" readonly=\"true\" desc=\"The color of the calendar.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the document was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        sb.append("<attr name=\"CreatorAvatarUrl\" xs:type=\"string\" readonly=\"false\" desc=\"Creator Avatar URL.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Creator/Avatar_Url\" />");
        sb.append("<attr name=\"CreatorFullsizeAvatarUrl\" xs:type=\"string\" readonly=\"false\" desc=\"Creator full-size avatar Url.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Creator/Fullsize_Avatar_Url\" />");
        sb.append("<attr name=\"CreatorId\" xs:type=\"string\" readonly=\"false\" desc=\"The Id of the creator of the calendar.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Creator/Id\" />");
        sb.append("<attr name=\"CreatorName\" xs:type=\"string\" readonly=\"false\" desc=\"The name of the creator of the calendar.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Creator/Name\" />");
        // Name is the only required column for Calendars, and it is both insertable and
        // updateable. The other writable columns are the four creator fields, so an insert that
        // sets only Name already satisfies every required mark here.
        sb.append("<attr name=\"Name\" xs:type=\"string\" readonly=\"false\" desc=\"The name of the calendar.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" />");
        sb.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the calendar was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Updated_At\" />");
        sb.append("<attr name=\"Url\" xs:type=\"string\" readonly=\"true\" desc=\"The URL of the calendar.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("</rsb:info>");
        sb.append("<rsb:script method=\"GET\">");
        sb.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        sb.append("<rsb:script method=\"POST\">");
        sb.append("<rsb:call op=\"basecampadoInsert\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        // The MERGE block is identical to the one in CalendarEvents. Together with the DELETE
        // block after it, it accounts for the update and delete flags being true in this table's
        // row.
        sb.append("<rsb:script method=\"MERGE\">");
        sb.append("<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        sb.append("<rsb:script method=\"DELETE\">");
        sb.append("<rsb:call op=\"basecampadoDelete\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        sb.append("</rsb:script>");
        String CALENDARS = sb.toString();
        // CALENDARS.RSD in V3 is a read-only view scoped by project. So the same key gives a
        // writable script through the V2 catalog and a read-only one through V3.
        V2.put("CALENDARS.RSD", CALENDARS);
        sb.setLength(0);

        // This is the script for the "Comments" table.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // The Comments info element and its loadV2Tables row carry the same title and desc text
        // word for word. Every column is readonly with all write flags false, and only a GET block
        // follows. This matches the row's VIEW kind and its three false flags.
        sb.append("<rsb:info title=\"Comments\" desc=\"Retrieve, create, update, and delete Calendars on Basecamp.\" other:IsStandardTable=\"true\">");
        sb.append("<attr name=\"Id\" xs:type=\"string\" readonly=\"true\" key=\"true\" desc=\"The unique identifier for the comment.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        // Id and ProjectId both carry key true, making Comments the only V2 script with a
        // two-column key. Every other V2 script marks Id alone.
        sb.append("<attr name=\"ProjectId\" xs:type=\"string\" readonly=\"true\" key=\"true\" desc=\"The unique identifier for the project where the comment is contained.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"ItemId\" xs:type=\"string\" readonly=\"true\" desc=\"The unique identifier for the topic containing the comment.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"ItemType\" xs:type=\"string\" readonly=\"true\" desc=\"Type of the object containing the comment. Valid values are: Message, Document, Forward, CalendarEvent, Upload, Todolist, Todo.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"AttachmentsAggregate\" xs:type=\"string\" readonly=\"true\" desc=\"The attachments related to the comment.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:aggregate=\"/attachments\" />");
        // Content is read only in this script but writable in Documents and in V3 Comments, where
        // it is also required.
        sb.append("<attr name=\"Content\" xs:type=\"string\" readonly=\"true\" desc=\"The content of the comment.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Private\" xs:type=\"boolean\" readonly=\"true\" desc=\"Privacy of the comment\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Trashed\" xs:type=\"boolean\" readonly=\"true\" desc=\"If the comment was trashed or not.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the document was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        sb.append("<attr name=\"CreatorAvatarUrl\" xs:type=\"string\" readonly=\"true\" desc=\"Creator Avatar URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Avatar_Url\" />");
        sb.append("<attr name=\"CreatorFullsizeAvatarUrl\" xs:type=\"string\" readonly=\"true\" desc=\"Creator full-size avatar Url.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Fullsize_Avatar_Url\" />");
        sb.append("<attr name=\"CreatorId\" xs:type=\"string\" readonly=\"true\" desc=\"The Id of the creator of the comment.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Id\" />");
        sb.append("<attr name=\"CreatorName\" xs:type=\"string\" readonly=\"true\" desc=\"The name of the creator of the comment.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Name\" />");
        sb.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the comment was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Updated_At\" />");
        sb.append("</rsb:info>");
        sb.append("<rsb:script method=\"GET\">");
        // This GET names basecampadoSelectComments, the only read op in either catalog that is not
        // basecampadoSelect, so V2 comment reads go to a separate operation. V3 Comments reads
        // through basecampadoSelect like the other V3 scripts.
        sb.append("<rsb:call op=\"basecampadoSelectComments\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        sb.append("</rsb:script>");
        String COMMENTS = sb.toString();
        // The V2 COMMENTS.RSD entry is read only, while the V3 entry under the same key supports
        // POST and MERGE. The two catalogs therefore disagree on whether comments can be written.
        V2.put("COMMENTS.RSD", COMMENTS);
        sb.setLength(0);

        // This is the script for the "Documents" table.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // Documents follows the CalendarEvents layout: an Id with updaterequired and
        // deleterequired, writable creator, last-updater and subscriber columns, and all four
        // method blocks. This matches a row with all three write flags true.
        sb.append("<rsb:info title=\"Documents\" desc=\"Retrieve, create, update, and delete Documents on Basecamp.\" other:IsStandardTable=\"true\">");
        sb.append("<attr name=\"Id\" xs:type=\"string\" readonly=\"true\" key=\"true\" desc=\"The unique identifier for the document.\" other:updaterequired=\"true\" other:deleterequired=\"true\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"AppUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The app URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"App_Url\" />");
        sb.append("<attr name=\"BucketAppUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The URL of the bucket app.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/App_Url\" />");
        sb.append("<attr name=\"BucketColor\" xs:type=\"string\" readonly=\"true\" desc=\"The bucket color.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Color\" />");
        sb.append("<attr name=\"BucketId\" xs:type=\"string\" readonly=\"true\" desc=\"The bucket Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Id\" />");
        sb.append("<attr name=\"BucketName\" xs:type=\"string\" readonly=\"true\" desc=\"The bucket name.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Name\" />");
        sb.append("<attr name=\"BucketType\" xs:type=\"string\" readonly=\"true\" desc=\"The bucket type.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Type\" />");
        sb.append("<attr name=\"BucketUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The bucket URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Url\" />");
        // Content and Title are writable but not required, so a Documents insert carries no
        // isrequired mark on any column. The only required value is the ProjectId input below.
        sb.append("<attr name=\"Content\" xs:type=\"string\" readonly=\"false\" desc=\"The content of the document.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the document was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        sb.append("<attr name=\"CreatorAvatarUrl\" xs:type=\"string\" readonly=\"false\" desc=\"Creator Avatar URL.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Creator/Avatar_Url\" />");
        sb.append("<attr name=\"CreatorFullsizeAvatarUrl\" xs:type=\"string\" readonly=\"false\" desc=\"Creator full-size avatar URL.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Creator/Fullsize_Avatar_Url\" />");
        sb.append("<attr name=\"CreatorId\" xs:type=\"string\" readonly=\"false\" desc=\"The Id of the creator of the document.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Creator/Id\" />");
        sb.append("<attr name=\"CreatorName\" xs:type=\"string\" readonly=\"false\" desc=\"The name of the creator of the document.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Creator/Name\" />");
        // LastUpdaterId and LastUpdaterName read under Last_Updater and are writable here, whereas
        // Topics exposes the same two paths read only.
        sb.append("<attr name=\"LastUpdaterId\" xs:type=\"string\" readonly=\"false\" desc=\"The Id of the person who last updated the document.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Last_Updater/Id\" />");
        sb.append("<attr name=\"LastUpdaterName\" xs:type=\"string\" readonly=\"false\" desc=\"The name of the person who last updated the document.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Last_Updater/Name\" />");
        sb.append("<attr name=\"Private\" xs:type=\"boolean\" readonly=\"false\" desc=\"Indicates whether or not this document is private.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"SubscribersId\" xs:type=\"string\" readonly=\"false\" desc=\"The Id of the subscriber to the document.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Subscribers/Id\" />");
        sb.append("<attr name=\"SubscribersName\" xs:type=\"string\" readonly=\"false\" desc=\"The name of the subscriber to the document.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Subscribers/Name\" />");
        sb.append("<attr name=\"Title\" xs:type=\"string\" readonly=\"false\" desc=\"The title of the document.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Trashed\" xs:type=\"boolean\" readonly=\"false\" desc=\"Notes whether the document has been deleted.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the document was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Updated_At\" />");
        sb.append("<attr name=\"URL\" xs:type=\"string\" readonly=\"true\" desc=\"The URL of the document.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        // The ProjectId input carries isrequired, updaterequired and deleterequired but no
        // selectwithidrequired, and no alternative input stands beside it. Documents therefore has
        // a single required parameter for every method.
        sb.append("<input name=\"ProjectId\" xs:type=\"string\" readonly=\"true\" desc=\"The Id of the Project associated with the document.\" other:updaterequired=\"true\" other:deleterequired=\"true\" other:isrequired=\"true\" />");
        sb.append("</rsb:info>");
        sb.append("<rsb:script method=\"GET\">");
        sb.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        sb.append("<rsb:script method=\"POST\">");
        sb.append("<rsb:call op=\"basecampadoInsert\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        sb.append("<rsb:script method=\"MERGE\">");
        sb.append("<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        sb.append("<rsb:script method=\"DELETE\">");
        sb.append("<rsb:call op=\"basecampadoDelete\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        sb.append("</rsb:script>");
        String DOCUMENTS = sb.toString();
        V2.put("DOCUMENTS.RSD", DOCUMENTS);
        sb.setLength(0);

        // This is the script for the "Events" table.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // Events is read only, with a single GET block. Like Attachments, its columns carry no
        // readonly attribute, so their false write flags alone mark them as not writable. Its row
        // in loadV2Tables is a VIEW.
        sb.append("<rsb:info title=\"Events\" desc=\"Retrieve activity Events on Basecamp.\" other:IsStandardTable=\"true\">");
        sb.append("<attr name=\"Id\" xs:type=\"string\" key=\"true\" desc=\"The unique identifier of the event.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Action\" xs:type=\"string\" desc=\"The action description for the event.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"BucketAppUrl\" xs:type=\"string\" desc=\"The URL for the calendar event's bucket app.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/App_Url\" />");
        sb.append("<attr name=\"BucketColor\" xs:type=\"string\" desc=\"The bucket event color.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Color\" />");
        sb.append("<attr name=\"BucketId\" xs:type=\"string\" desc=\"The bucket event Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Id\" />");
        sb.append("<attr name=\"BucketName\" xs:type=\"string\" desc=\"The bucket event name.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Name\" />");
        sb.append("<attr name=\"BucketType\" xs:type=\"string\" desc=\"The bucket event type.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Type\" />");
        sb.append("<attr name=\"BucketUrl\" xs:type=\"string\" desc=\"The bucket event URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Url\" />");
        sb.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" desc=\"The date and time when the event was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        sb.append("<attr name=\"CreatorAvatarUrl\" xs:type=\"string\" desc=\"Creator Avatar URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Avatar_Url\" />");
        sb.append("<attr name=\"CreatorFullsizeAvatarUrl\" xs:type=\"string\" desc=\"Creator full-size avatar URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Fullsize_Avatar_Url\" />");
        sb.append("<attr name=\"CreatorId\" xs:type=\"string\" desc=\"The Id of the event creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Id\" />");
        sb.append("<attr name=\"CreatorName\" xs:type=\"string\" desc=\"The name of the event creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Name\" />");
        sb.append("<attr name=\"EventableAppUrl\" xs:type=\"string\" desc=\"The Eventable App URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Eventable/App_Url\" />");
        // The four Eventable columns read fields under Eventable. Excerpt, Summary and Target have
        // no xpath and so share their column name with the field, while RawExcerpt and HtmlUrl map
        // to Raw_Excerpt and Html_Url.
        sb.append("<attr name=\"EventableId\" xs:type=\"string\" desc=\"The Eventable Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Eventable/Id\" />");
        sb.append("<attr name=\"EventableType\" xs:type=\"string\" desc=\"The Eventable type.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Eventable/Type\" />");
        sb.append("<attr name=\"EventableUrl\" xs:type=\"string\" desc=\"The Eventable URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Eventable/Url\" />");
        sb.append("<attr name=\"Excerpt\" xs:type=\"string\" desc=\"An excerpt of the text description for this event.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"HtmlUrl\" xs:type=\"string\" desc=\"The HTML URL of the event.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Html_Url\" />");
        sb.append("<attr name=\"Private\" xs:type=\"boolean\" desc=\"Whether the event is private.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"RawExcerpt\" xs:type=\"string\" desc=\"An excerpt of raw text associated with this event.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Raw_Excerpt\" />");
        sb.append("<attr name=\"Summary\" xs:type=\"string\" desc=\"The summary for the event.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Target\" xs:type=\"string\" desc=\"The target project of this event.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" desc=\"The date and time when the event was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Updated_At\" />");
        sb.append("<attr name=\"URL\" xs:type=\"string\" desc=\"The URL of the event.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<input name=\"ProjectId\" xs:type=\"string\" desc=\"The Id of the Project associated with this event.\" other:selectwithidrequired=\"true\" />");
        sb.append("<input name=\"PersonId\" xs:type=\"string\" desc=\"The Id of the Person associated with this event.\" other:selectwithidrequired=\"true\" other:alternativetoprojectId=\"true\" />");
        sb.append("</rsb:info>");
        sb.append("<rsb:script method=\"GET\">");
        sb.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        sb.append("</rsb:script>");
        String EVENTS = sb.toString();
        V2.put("EVENTS.RSD", EVENTS);
        sb.setLength(0);

        // This is the script for the "Forwards" table.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // Forwards is a read-only view with one optional ProjectId input. Its paths are lower
        // case, bucket/id rather than Bucket/Id, as in Attachments.
        sb.append("<rsb:info title=\"Forwards\" desc=\"Retrieve Forwards on Basecamp.\" other:IsStandardTable=\"true\">");
        sb.append("<attr name=\"Id\" xs:type=\"string\" key=\"true\" desc=\"The id of the forward.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Subject\" xs:type=\"string\" desc=\"The subject of the forward.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        // From has an empty desc attribute. An empty quoted value is valid XML, and nothing in
        // this class fills it in.
        sb.append("<attr name=\"From\" xs:type=\"string\" desc=\"\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" desc=\"The date when the forward was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"created_at\" />");
        sb.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" desc=\"The date when the forward was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"updated_at\" />");
        sb.append("<attr name=\"Url\" xs:type=\"string\" desc=\"The Url of the forward.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"AppUrl\" xs:type=\"string\" desc=\"The AppUrl of the forward.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"app_url\" />");
        sb.append("<attr name=\"Private\" xs:type=\"boolean\" desc=\"Indicates if the forward is private.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Trashed\" xs:type=\"boolean\" desc=\"Indicates if the forward is trashed.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"BucketId\" xs:type=\"string\" desc=\"The bucket Id of the forward.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"bucket/id\" />");
        sb.append("<attr name=\"BucketName\" xs:type=\"string\" desc=\"The bucket name of the forward.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"bucket/name\" />");
        sb.append("<attr name=\"BucketType\" xs:type=\"string\" desc=\"The bucket type of the forward.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"bucket/type\" />");
        sb.append("<attr name=\"BucketUrl\" xs:type=\"string\" desc=\"The bucket Url of the forward.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"bucket/url\" />");
        sb.append("<attr name=\"BucketAppUrl\" xs:type=\"string\" desc=\"The bucket app url of the forward.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"bucket/app_url\" />");
        sb.append("<input name=\"ProjectId\" xs:type=\"string\" desc=\"The Id of the project\" />");
        sb.append("</rsb:info>");
        sb.append("<rsb:script method=\"GET\">");
        sb.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        sb.append("</rsb:script>");
        String FORWARDS = sb.toString();
        V2.put("FORWARDS.RSD", FORWARDS);
        sb.setLength(0);

        // This is the script for the "People" table.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // People allows reads and deletes only. There are GET and DELETE blocks, no column is
        // insertable or updateable, and its row is a TABLE with isDeletable true and the other two
        // flags false. Unlike Accesses, its Id carries no deleterequired mark.
        sb.append("<rsb:info title=\"People\" desc=\"Retrieve and delete People on Basecamp.\" other:IsStandardTable=\"true\">");
        sb.append("<attr name=\"Id\" xs:type=\"string\" readonly=\"true\" key=\"true\" desc=\"The unique identifier for the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"AccountOwner\" xs:type=\"boolean\" readonly=\"true\" desc=\"Boolean value to show if the current person is the account owner.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Account_Owner\" />");
        sb.append("<attr name=\"Admin\" xs:type=\"boolean\" readonly=\"true\" desc=\"Boolean value to show if the current person is an admin or not.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        // The AssignedTodos, Events and CalendarEventsToday columns come from nested objects. Each
        // object is split into separately named columns for its count, update time and URL where
        // the script lists them.
        sb.append("<attr name=\"AssignedTodosCount\" xs:type=\"integer\" readonly=\"true\" desc=\"Number of assigned to-dos.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Assigned_Todos/Count\" />");
        sb.append("<attr name=\"AssignedTodosUpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the record was updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Assigned_Todos/Updated_At\" />");
        sb.append("<attr name=\"AssignedTodosUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The URL of the assigned to-do.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Assigned_Todos/Url\" />");
        sb.append("<attr name=\"AppUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The app URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"App_Url\" />");
        sb.append("<attr name=\"AvatarUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The avatar URL of the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Avatar_Url\" />");
        sb.append("<attr name=\"CalendarEventsTodayCount\" xs:type=\"integer\" readonly=\"true\" desc=\"Number of events for today.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Calendar_Events/Today_Count\" />");
        sb.append("<attr name=\"CanCreateProjects\" xs:type=\"boolean\" readonly=\"true\" desc=\"Whether the person can create projects or not.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Can_Create_Projects\" />");
        sb.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the record was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        sb.append("<attr name=\"EmailAddress\" xs:type=\"string\" readonly=\"true\" desc=\"The email address of the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Email_Address\" />");
        sb.append("<attr name=\"EventsAppUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The events app URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Events/App_Url\" />");
        sb.append("<attr name=\"EventsCount\" xs:type=\"integer\" readonly=\"true\" desc=\"Number of events.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Events/Count\" />");
        sb.append("<attr name=\"EventsUpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the event was updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Events/Updated_At\" />");
        sb.append("<attr name=\"EventsUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The URL of the assigned to-do.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Events/Url\" />");
        sb.append("<attr name=\"FullsizeAvatarUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The full-size avatar URL of the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Fullsize_Avatar_Url\" />");
        // HasBasecampSiblings, like Trashed further down, has readonly false while both write
        // flags are false. In this script readonly by itself does not decide whether a column can
        // be written; the write flags and the method blocks do.
        sb.append("<attr name=\"HasBasecampSiblings\" xs:type=\"boolean\" readonly=\"false\" desc=\"Boolean value for Basecamp siblings.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Has_Basecamp_Siblings\" />");
        sb.append("<attr name=\"IdentityId\" xs:type=\"string\" readonly=\"true\" desc=\"The identity Id of the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Identity_Id\" />");
        sb.append("<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" desc=\"The name of the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"OutstandingTodosCount\" xs:type=\"integer\" readonly=\"true\" desc=\"Number of outstanding to-dos.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Outstanding_todos/Count\" />");
        sb.append("<attr name=\"Trashed\" xs:type=\"boolean\" readonly=\"false\" desc=\"Boolean value for deleted people.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the record was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"updated_at\" />");
        sb.append("<attr name=\"Url\" xs:type=\"string\" readonly=\"true\" desc=\"The URL of the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("</rsb:info>");
        sb.append("<rsb:script method=\"GET\">");
        sb.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        // The DELETE block is the only write path in People, matching the row's single true flag,
        // isDeletable.
        sb.append("<rsb:script method=\"DELETE\">");
        sb.append("<rsb:call op=\"basecampadoDelete\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        sb.append("</rsb:script>");
        String PEOPLE = sb.toString();
        V2.put("PEOPLE.RSD", PEOPLE);
        sb.setLength(0);

        // This is the script for the "Projects" table.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        sb.append("<rsb:info title=\"Projects\" desc=\"Retrieve, create, update, and delete Projects on Basecamp.\" other:IsStandardTable=\"true\">");
        sb.append("<attr name=\"Id\" xs:type=\"string\" readonly=\"true\" key=\"true\" desc=\"The unique identifier of the project.\" other:updaterequired=\"true\" other:deleterequired=\"true\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"AccessesAppUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The accesses app URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Accesses/App_Url\" />");
        sb.append("<attr name=\"AccessesCount\" xs:type=\"integer\" readonly=\"true\" desc=\"The accesses count.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Accesses/Count\" />");
        sb.append("<attr name=\"AccessesUpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"Time when accesses were updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Accesses/Updated_At\" />");
        sb.append("<attr name=\"AccessesUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The accesses URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Accesses/Url\" />");
        sb.append("<attr name=\"AppUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The app URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"App_Url\" />");
        // Besides Description, Name and the four creator fields, the writable columns are
        // Archived, Drafts, IsClientProject, LastEventAt, Starred, Template and Trashed. Each of
        // them is both insertable and updateable.
        sb.append("<attr name=\"Archived\" xs:type=\"boolean\" readonly=\"false\" desc=\"When user archives a project, this value will be set to true.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"AttachmentsAppUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The attachments app URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Attachments/App_Url\" />");
        sb.append("<attr name=\"AttachmentsCount\" xs:type=\"integer\" readonly=\"true\" desc=\"The attachments count.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Attachments/Count\" />");
        sb.append("<attr name=\"AttachmentsUpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"Time when attachments were updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Attachments/Updated_At\" />");
        sb.append("<attr name=\"AttachmentsUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The attachments URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Attachments/Url\" />");
        sb.append("<attr name=\"CalendarEventsAppUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The calendar events app URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Calendar_Events/App_Url\" />");
        sb.append("<attr name=\"CalendarEventsCount\" xs:type=\"integer\" readonly=\"true\" desc=\"The calendar events count.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Calendar_Events/Count\" />");
        sb.append("<attr name=\"CalendarEventsUpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"Time when calendar events were updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Calendar_Events/Updated_At\" />");
        sb.append("<attr name=\"CalendarEventsUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The calendar events URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Calendar_Events/Url\" />");
        sb.append("<attr name=\"Color\" xs:type=\"string\" readonly=\"true\" desc=\"Color.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The creation time of the project.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        sb.append("<attr name=\"CreatorAvatarUrl\" xs:type=\"string\" readonly=\"false\" desc=\"Creator Avatar URL.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Creator/Avatar_Url\" />");
        sb.append("<attr name=\"CreatorFullsizeAvatarUrl\" xs:type=\"string\" readonly=\"false\" desc=\"Creator full-size Avatar URL.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Creator/Fullsize_Avatar_Url\" />");
        sb.append("<attr name=\"CreatorId\" xs:type=\"string\" readonly=\"false\" desc=\"The Id of the creator.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Creator/Id\" />");
        sb.append("<attr name=\"CreatorName\" xs:type=\"string\" readonly=\"false\" desc=\"The name of the creator.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Creator/Name\" />");
        sb.append("<attr name=\"Description\" xs:type=\"string\" readonly=\"false\" desc=\"The description of the project.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"DocumentsAppUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The documents app URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Documents/App_Url\" />");
        sb.append("<attr name=\"DocumentsCount\" xs:type=\"integer\" readonly=\"true\" desc=\"The documents count.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Documents/Count\" />");
        sb.append("<attr name=\"DocumentsUpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"Time when documents were updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Documents/Updated_At\" />");
        sb.append("<attr name=\"DocumentsUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The documents URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Documents/Url\" />");
        // The column is named Drafts but its xpath is Draft, so the column name and the field
        // differ by more than case. Renaming either side breaks that pairing.
        sb.append("<attr name=\"Drafts\" xs:type=\"boolean\" readonly=\"false\" desc=\"Boolean value for a draft project.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Draft\" />");
        sb.append("<attr name=\"ForwardsAppUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The forwards app URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Forwards/App_Url\" />");
        sb.append("<attr name=\"ForwardsCount\" xs:type=\"integer\" readonly=\"true\" desc=\"The forwards count.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Forwards/Count\" />");
        sb.append("<attr name=\"ForwardsUpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"Time when forwards were updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Forwards/Updated_At\" />");
        sb.append("<attr name=\"ForwardsUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The forwards URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Forwards/Url\" />");
        sb.append("<attr name=\"IsClientProject\" xs:type=\"boolean\" readonly=\"false\" desc=\"Whether the project is related to clients or not.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Is_Client_Project\" />");
        sb.append("<attr name=\"LastEventAt\" xs:type=\"datetime\" readonly=\"false\" desc=\"Time when the project was last modified.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Last_Event_At\" />");
        // Name is the only required column in Projects, so a project insert is marked as needing a
        // name and nothing else.
        sb.append("<attr name=\"Name\" xs:type=\"string\" readonly=\"false\" desc=\"The name of the project.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" />");
        sb.append("<attr name=\"Starred\" xs:type=\"boolean\" readonly=\"false\" desc=\"Boolean value for a starred project.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Template\" xs:type=\"boolean\" readonly=\"false\" desc=\"Boolean value for a template project.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"TodolistsAppUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The todolists app URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Todolists/App_Url\" />");
        sb.append("<attr name=\"TodolistsCompletedCount\" xs:type=\"integer\" readonly=\"true\" desc=\"The todolists completed count.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Todolists/Completed_Count\" />");
        sb.append("<attr name=\"TodolistsRemainingCount\" xs:type=\"integer\" readonly=\"true\" desc=\"The todolists remaining count.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Todolists/Remaining_Count\" />");
        sb.append("<attr name=\"TodolistsUpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"Time when todolists were updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Todolists/Updated_At\" />");
        sb.append("<attr name=\"TodolistsUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The todolists URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Todolists/Url\" />");
        sb.append("<attr name=\"TopicsAppUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The topics app URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Topics/App_Url\" />");
        sb.append("<attr name=\"TopicsCount\" xs:type=\"integer\" readonly=\"true\" desc=\"The topics count.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Topics/Count\" />");
        sb.append("<attr name=\"TopicsUpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"Time when topics were updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Topics/Updated_At\" />");
        sb.append("<attr name=\"TopicsUrl\" xs:type=\"string\" readonly=\"true\" desc=\"The topics URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Topics/Url\" />");
        sb.append("<attr name=\"Trashed\" xs:type=\"boolean\" readonly=\"false\" desc=\"Boolean value for a trashed project.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"Time when the project was updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Updated_At\" />");
        sb.append("<attr name=\"URL\" xs:type=\"string\" readonly=\"true\" desc=\"The URL of the project.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("</rsb:info>");
        sb.append("<rsb:script method=\"GET\">");
        sb.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        sb.append("<rsb:script method=\"POST\">");
        sb.append("<rsb:call op=\"basecampadoInsert\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        sb.append("<rsb:script method=\"MERGE\">");
        sb.append("<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        // The DELETE block here pairs with deleterequired on Id, as in Calendars and Documents.
        sb.append("<rsb:script method=\"DELETE\">");
        sb.append("<rsb:call op=\"basecampadoDelete\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        sb.append("</rsb:script>");
        String PROJECTS = sb.toString();
        V2.put("PROJECTS.RSD", PROJECTS);
        sb.setLength(0);

        // SYS_CONNECT is written as one concatenated literal rather than through sb, so the
        // builder needs no reset around it. It has no method blocks and no output name: a single
        // rsb:call to basecampadoTestConnection sits directly under the root. Its info element
        // uses a description attribute where the table scripts use desc.
        String SYS_CONNECT = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">"
            + "<rsb:info title=\"Sys_Connect\" description=\"This is a system table that you can use to test a connection.\">"
            + "</rsb:info>" + "<rsb:call op=\"basecampadoTestConnection\" />" + "</rsb:script>";
        // Stored under the same uppercase file-name scheme as the tables. V3 later stores its own
        // string with identical text under the same key, so both catalogs answer sys_connect.rsd
        // while BASECAMP does not.
        V2.put("SYS_CONNECT.RSD", SYS_CONNECT);

        // SYS_INDEXES pushes the coreListIndexes op instead of calling a basecampado one, and its
        // result columns are plain attrs without the other:is* flags that the Basecamp tables
        // carry. TableName appears twice: once as a result column and once as the input naming the
        // table whose indexes are listed. Its namespace text matches the procedure scripts rather
        // than the table scripts.
        String SYS_INDEXES = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"
            + "<rsb:info title=\"Sys_Indexes\" description=\"This is a system table that lists the indexes of the table.\">"
            + "<attr name=\"IndexName\" desc=\"The name of the index.\" />"
            + "<attr name=\"ColumnName\" desc=\"The name of the column.\" />"
            + "<attr name=\"CatalogName\" desc=\"The name of the catalog.\" />"
            + "<attr name=\"SchemaName\" desc=\"The name of the schema.\" />"
            + "<attr name=\"TableName\" desc=\"The name of the table.\" />"
            + "<attr name=\"IsUnique\" xs:type=\"boolean\" desc=\"Indicates whether the index value is unique.\" />"
            + "<attr name=\"IsPrimary\" xs:type=\"boolean\" desc=\"Indicates whether the column is primary key.\" />"
            + "<attr name=\"Type\" desc=\"The type of the column.\" />"
            + "<attr name=\"SortOrder\" desc=\"The order used in the collation of the index.\" />"
            + "<input name=\"TableName\" desc=\"The name of the table to list indexes for.\" />"
            + "</rsb:info>" + "<rsb:push op=\"coreListIndexes\" />" + "</rsb:script>";
        // Stored under the same key in V3 further down, using a separate string built the same
        // way.
        V2.put("SYS_INDEXES.RSD", SYS_INDEXES);

        // This is the script for the "ToDoLists" table.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        sb.append("<rsb:info title=\"ToDoLists\" desc=\"Retrieve ToDoLists on Basecamp.\" other:IsStandardTable=\"true\">");
        sb.append("<attr name=\"Id\" xs:type=\"string\" key=\"true\" desc=\"The unique identifier of the to-do list.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"AppUrl\" xs:type=\"string\" desc=\"The app URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"App_Url\" />");
        sb.append("<attr name=\"AssignedTodos\" xs:type=\"string\" desc=\"The assigned to-dos.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:aggregate=\"/json/assigned_todos\" />");
        sb.append("<attr name=\"BucketAppUrl\" xs:type=\"string\" desc=\"The topic bucket app URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/App_Url\" />");
        sb.append("<attr name=\"BucketColor\" xs:type=\"string\" desc=\"The to-do bucket color.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Color\" />");
        sb.append("<attr name=\"BucketId\" xs:type=\"string\" desc=\"The to-do bucket Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Id\" />");
        sb.append("<attr name=\"BucketName\" xs:type=\"string\" desc=\"The to-do bucket name.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Name\" />");
        sb.append("<attr name=\"BucketType\" xs:type=\"string\" desc=\"The to-do bucket type.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Type\" />");
        sb.append("<attr name=\"BucketUrl\" xs:type=\"string\" desc=\"The to-do bucket URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Url\" />");
        sb.append("<attr name=\"Completed\" xs:type=\"boolean\" desc=\"Whether the to-do list is completed.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"CompletedCount\" xs:type=\"integer\" desc=\"Number of completed to-dos.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Completed_Count\" />");
        sb.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" desc=\"The date and time when the record was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        sb.append("<attr name=\"CreatorAvatarUrl\" xs:type=\"string\" desc=\"Creator Avatar URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Avatar_Url\" />");
        sb.append("<attr name=\"CreatorFullsizeAvatarUrl\" xs:type=\"string\" desc=\"Creator full-size avatar URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Fullsize_Avatar_Url\" />");
        sb.append("<attr name=\"CreatorId\" xs:type=\"string\" desc=\"The Id of the creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Id\" />");
        sb.append("<attr name=\"CreatorName\" xs:type=\"string\" desc=\"The name of the creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Name\" />");
        sb.append("<attr name=\"Description\" xs:type=\"string\" desc=\"The to-do list description.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Name\" xs:type=\"string\" desc=\"The name of the to-do list.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Position\" xs:type=\"integer\" desc=\"The position number of the current to-do list.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Private\" xs:type=\"boolean\" desc=\"Whether the to-do list is private.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"RemainingCount\" xs:type=\"integer\" desc=\"Number of unfinished to-dos.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Remaining_Count\" />");
        sb.append("<attr name=\"SubscribersId\" xs:type=\"string\" desc=\"The Id of the subscriber.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Subscribers/Id\" />");
        sb.append("<attr name=\"SubscribersName\" xs:type=\"string\" desc=\"The name of the subscriber.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Subscribers/Name\" />");
        sb.append("<attr name=\"ToDos\" xs:type=\"string\" desc=\"The list of active to-dos.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:aggregate=\"/json/todos\" />");
        sb.append("<attr name=\"Trashed\" xs:type=\"boolean\" desc=\"Boolean value for deleted to-do lists.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" desc=\"The date and time when the record was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Updated_At\" />");
        sb.append("<attr name=\"URL\" xs:type=\"string\" desc=\"The URL of the to-do list.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        // ProjectId carries selectwithidrequired and PersonId adds alternativetoprojectId, the
        // same pair of flags as in Events. Neither input carries isrequired.
        sb.append("<input name=\"ProjectId\" xs:type=\"string\" desc=\"The Id of the Project associated with the to-do list.\" other:selectwithidrequired=\"true\" />");
        sb.append("<input name=\"PersonId\" xs:type=\"string\" desc=\"The Id of the Person associated with the to-do list.\" other:selectwithidrequired=\"true\" other:alternativetoprojectId=\"true\" />");
        sb.append("</rsb:info>");
        sb.append("<rsb:script method=\"GET\">");
        sb.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        sb.append("</rsb:script>");
        String TODOLISTS = sb.toString();
        V2.put("TODOLISTS.RSD", TODOLISTS);
        sb.setLength(0);

        // This is the script for the "ToDos" table.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        sb.append("<rsb:info title=\"ToDos\" desc=\"Retrieve ToDos on Basecamp.\" other:IsStandardTable=\"true\">");
        sb.append("<attr name=\"Id\" xs:type=\"string\" key=\"true\" desc=\"The unique identifier of the topic.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"AppUrl\" xs:type=\"string\" desc=\"The app URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"App_Url\" />");
        sb.append("<attr name=\"AssigneeId\" xs:type=\"string\" desc=\"Id of the person assigned to.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Assignee/Id\" />");
        sb.append("<attr name=\"AssigneeName\" xs:type=\"string\" desc=\"Name of the person assigned to.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Assignee/Name\" />");
        sb.append("<attr name=\"AssigneeType\" xs:type=\"string\" desc=\"Type of assignee.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Assignee/Type\" />");
        sb.append("<attr name=\"CommentsCount\" xs:type=\"integer\" desc=\"Number of comments on this to-do.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Comments_Count\" />");
        sb.append("<attr name=\"Completed\" xs:type=\"boolean\" desc=\"Whether the to-do is completed.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Content\" xs:type=\"string\" desc=\"Description of the to-do.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" desc=\"The date and time when the record was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        sb.append("<attr name=\"CreatorAvatarUrl\" xs:type=\"string\" desc=\"Creator Avatar URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Avatar_Url\" />");
        sb.append("<attr name=\"CreatorFullsizeAvatarUrl\" xs:type=\"string\" desc=\"Creator full-size avatar URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Fullsize_Avatar_Url\" />");
        sb.append("<attr name=\"CreatorId\" xs:type=\"string\" desc=\"The Id of the creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Id\" />");
        sb.append("<attr name=\"CreatorName\" xs:type=\"string\" desc=\"The name of the creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Name\" />");
        sb.append("<attr name=\"DueAt\" xs:type=\"datetime\" desc=\"The date and time when the to-do is set due.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Due_At\" />");
        sb.append("<attr name=\"DueOn\" xs:type=\"datetime\" desc=\"The date and time when the to-do is set due.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Due_On\" />");
        sb.append("<attr name=\"Position\" xs:type=\"integer\" desc=\"Position number of the current to-do on the list.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Private\" xs:type=\"boolean\" desc=\"Whether this to-do is private.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Remaining\" xs:type=\"boolean\" desc=\"Boolean value for remaining to-dos.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"SubscribersId\" xs:type=\"string\" desc=\"The Id of the subscriber.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Subscribers/Id\" />");
        sb.append("<attr name=\"SubscribersName\" xs:type=\"string\" desc=\"The name of the subscriber.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Subscribers/Name\" />");
        sb.append("<attr name=\"ToDoList\" xs:type=\"string\" desc=\"To-do list.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:aggregate=\"/json/todolist\" />");
        sb.append("<attr name=\"ToDoListId\" xs:type=\"string\" desc=\"The to-do list Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"ToDoList_Id\" />");
        sb.append("<attr name=\"Trashed\" xs:type=\"boolean\" desc=\"Boolean value for deleted to-dos.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" desc=\"The date and time when the record was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Updated_At\" />");
        sb.append("<attr name=\"URL\" xs:type=\"string\" desc=\"The URL of the to-do.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<input name=\"ProjectId\" xs:type=\"string\" desc=\"The Id of the Project associated with the to-do.\" />");
        sb.append("</rsb:info>");
        sb.append("<rsb:script method=\"GET\">");
        sb.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        sb.append("</rsb:script>");
        String TODOS = sb.toString();
        V2.put("TODOS.RSD", TODOS);
        sb.setLength(0);

        // This is the script for the "Topics" table.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // Topics is read only, with an optional ProjectId input. Its Attachments column is an
        // integer count, per its desc, and not a link to the Attachments script; V2 declares no
        // references.
        sb.append("<rsb:info title=\"Topics\" desc=\"Retrieve Topics on Basecamp.\" other:IsStandardTable=\"true\">");
        sb.append("<attr name=\"Id\" xs:type=\"string\" key=\"true\" desc=\"The unique identifier of the topic.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Archived\" xs:type=\"boolean\" desc=\"Boolean value for archived topics.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Attachments\" xs:type=\"integer\" desc=\"The number of attachments to the topic.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"BucketAppUrl\" xs:type=\"string\" desc=\"The topic bucket app URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/App_Url\" />");
        sb.append("<attr name=\"BucketColor\" xs:type=\"string\" desc=\"The bucket topic color.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Color\" />");
        sb.append("<attr name=\"BucketId\" xs:type=\"string\" desc=\"The bucket topic Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Id\" />");
        sb.append("<attr name=\"BucketName\" xs:type=\"string\" desc=\"The bucket topic name.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Name\" />");
        sb.append("<attr name=\"BucketType\" xs:type=\"string\" desc=\"The bucket topic type.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Type\" />");
        sb.append("<attr name=\"BucketUrl\" xs:type=\"string\" desc=\"The bucket topic URL.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Url\" />");
        sb.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" desc=\"The date and time when the record was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        sb.append("<attr name=\"Excerpt\" xs:type=\"string\" desc=\"The excerpt from the latest comment on the topic.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"LastUpdaterId\" xs:type=\"string\" desc=\"The Id of the person who made the last comment.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Last_Updater/Id\" />");
        sb.append("<attr name=\"LastUpdaterName\" xs:type=\"string\" desc=\"The name of the person who last updated the topic.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Last_Updater/Name\" />");
        sb.append("<attr name=\"Private\" xs:type=\"boolean\" desc=\"Whether the topic is private.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"Title\" xs:type=\"string\" desc=\"The title of the topic.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"TopicableAppUrl\" xs:type=\"string\" desc=\"The URL of the topicable Basecamp entity.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Topicable/App_Url\" />");
        sb.append("<attr name=\"TopicableId\" xs:type=\"string\" desc=\"The Id of the topicable Basecamp entity.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Topicable/Id\" />");
        sb.append("<attr name=\"TopicableType\" xs:type=\"string\" desc=\"The type of the topicable Basecamp entity.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Topicable/Type\" />");
        sb.append("<attr name=\"TopicableUrl\" xs:type=\"string\" desc=\"The URL of the topicable Basecamp entity.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Topicable/Url\" />");
        sb.append("<attr name=\"Trashed\" xs:type=\"boolean\" desc=\"Boolean value for deleted topics.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        sb.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" desc=\"The date and time when the record was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Updated_At\" />");
        sb.append("<input name=\"ProjectId\" xs:type=\"string\" desc=\"The Project Id.\" />");
        sb.append("</rsb:info>");
        sb.append("<rsb:script method=\"GET\">");
        sb.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        sb.append("</rsb:script>");
        String TOPICS = sb.toString();
        V2.put("TOPICS.RSD", TOPICS);
        sb.setLength(0);

        // This is the script for the "GetOAuthAccessToken" stored procedure.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // Stored procedures use the .RSB extension and a different shape from table scripts.
        // Inputs and outputs sit in rsb:info, no method blocks follow, and the body sets
        // operationName before calling basecampadoExecuteOperation. The operationName value equals
        // the title in every procedure here that sets one, and V3 stores its own copy of this
        // script, built separately, with identical text.
        sb.append("<rsb:info title=\"GetOAuthAccessToken\" description=\"Gets the OAuth access token from Basecamp. \">");
        // AuthMode is the only input here with a default, APP, and the only one marked required.
        // Verifier's desc ties it to the WEB mode.
        sb.append("<input name=\"AuthMode\" desc=\"WEB or APP. The Basecamp authentication mode. Default is APP.\" default=\"APP\" required=\"true\" />");
        sb.append("<input name=\"CallbackUrl\" desc=\"The URL the user will be redirected to after authorizing your application.\" />");
        sb.append("<input name=\"Verifier\" desc=\"The verifier token returned by Basecamp. Required for only the Web AuthMode.\" />");
        sb.append("<input name=\"State\" desc=\"This field indicates any state that may be useful to your application upon receipt of the response. Your application receives the same value it sent, as this parameter makes a round-trip to Basecamp authorization server and back. Uses include redirecting the user to the correct resource in your site, using nonces, and mitigating cross-site request forgery.\" />");
        // The input named * sits beside the named inputs. The two OAuth token procedures and
        // GetOAuthAuthorizationURL declare it in each catalog, while the project and card
        // procedures do not.
        sb.append("<input name=\"*\" />");
        sb.append("<output name=\"OAuthAccessToken\" desc=\"The OAuth token.\" />");
        sb.append("<output name=\"OAuthRefreshToken\" desc=\"The OAuth refresh token.\" />");
        // ExpiresIn is reported in seconds per its desc; the refresh procedure's ExpiresIn desc
        // gives no unit.
        sb.append("<output name=\"ExpiresIn\" desc=\"The remaining lifetime for the access token in seconds.\" />");
        sb.append("</rsb:info>");
        // Every procedure here that calls a basecampado op calls the same
        // basecampadoExecuteOperation. What tells one such call from another is the operationName
        // set before it, together with the url that the V3-only procedures also set.
        sb.append("<rsb:set attr=\"operationName\" value=\"GetOAuthAccessToken\" />");
        sb.append("<rsb:call op=\"basecampadoExecuteOperation\" out=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        String GETOAUTHACCESSTOKEN = sb.toString();
        // Procedure keys keep the .RSB extension, and getProperty does no extension handling. A
        // caller must ask for getoauthaccesstoken.rsb, in any case, not for the bare procedure
        // name.
        V2.put("GETOAUTHACCESSTOKEN.RSB", GETOAUTHACCESSTOKEN);
        sb.setLength(0);

        // This is the script for the "GetOAuthAuthorizationURL" stored procedure.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // The authorization URL procedure has only optional inputs and one URL output. Read
        // together, the desc texts describe opening that URL in a browser to obtain the verifier
        // that GetOAuthAccessToken takes as its Verifier input.
        sb.append("<rsb:info title=\"GetOAuthAuthorizationURL\" description=\"Gets the Basecamp authorization URL. Access the URL returned in the output in a Web browser. This requests the access token that can be used as part of the connection string to Basecamp.\">");
        sb.append("<input name=\"CallbackUrl\" desc=\"The URL that Basecamp will return to after the user has authorized your app.\" />");
        sb.append("<input name=\"State\" desc=\"This field indicates any state that may be useful to your application upon receipt of the response. Your application receives the same value it sent, as this parameter makes a round-trip to Basecamp authorization server and back. Uses include redirecting the user to the correct resource in your site, using nonces, and mitigating cross-site request forgery.\" />");
        sb.append("<input name=\"*\" />");
        sb.append("<output name=\"URL\" desc=\"The URL to be entered into a Web browser to obtain the verifier token and authorize the data provider with.\" />");
        sb.append("</rsb:info>");
        sb.append("<rsb:set attr=\"operationName\" value=\"GetOAuthAuthorizationURL\" />");
        sb.append("<rsb:call op=\"basecampadoExecuteOperation\" out=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        String GETOAUTHAUTHORIZATIONURL = sb.toString();
        V2.put("GETOAUTHAUTHORIZATIONURL.RSB", GETOAUTHAUTHORIZATIONURL);
        sb.setLength(0);

        // This is the script for the "PublishProject" stored procedure.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // PublishProject requires ProjectId and returns a Result output. Besides operationName, it
        // sets constraintType to update before the call.
        sb.append("<rsb:info title=\"PublishProject\" description=\"Will publish (activate) a project created from a template (draft project).\">");
        sb.append("<input name=\"ProjectId\" desc=\"Id of the project.\" required=\"true\" />");
        sb.append("<output name=\"Result\" desc=\"Project creation result.\" />");
        sb.append("</rsb:info>");
        sb.append("<rsb:set attr=\"operationName\" value=\"PublishProject\" />");
        sb.append("<rsb:set attr=\"constraintType\" value=\"update\" />");
        sb.append("<rsb:call op=\"basecampadoExecuteOperation\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        String PUBLISHPROJECT = sb.toString();
        V2.put("PUBLISHPROJECT.RSB", PUBLISHPROJECT);
        sb.setLength(0);

        // This is the script for the "RefreshOAuthAccessToken" stored procedure.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // The refresh procedure takes OAuthRefreshToken as a required input and lists the same
        // name again among its outputs. Its output descs are quoted with single quotes, which XML
        // accepts just as it does double quotes.
        sb.append("<rsb:info title=\"RefreshOAuthAccessToken\" description=\"Refreshes the OAuth access token used for authentication with various Basecamp services.\">");
        sb.append("<input name=\"OAuthRefreshToken\" desc=\"The refresh token returned with the previous access token.\" required=\"true\" />");
        sb.append("<input name=\"*\" />");
        sb.append("<output name=\"OAuthAccessToken\" desc='The authentication token returned from Basecamp. This can be used in subsequent calls to other operations for this particular service.' />");
        sb.append("<output name=\"OAuthRefreshToken\" desc='A token that may be used to obtain a new access token.' />");
        sb.append("<output name=\"ExpiresIn\" desc='The remaining lifetime on the access token.' />");
        sb.append("</rsb:info>");
        sb.append("<rsb:set attr=\"operationName\" value=\"RefreshOAuthAccessToken\" />");
        // This call names its output toout, and the push on the next line refers to that same name
        // instead of out.
        sb.append("<rsb:call op=\"basecampadoExecuteOperation\" out=\"toout\">");
        sb.append("<rsb:push item=\"toout\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        String REFRESHOAUTHACCESSTOKEN = sb.toString();
        V2.put("REFRESHOAUTHACCESSTOKEN.RSB", REFRESHOAUTHACCESSTOKEN);
        sb.setLength(0);

        // This is the script for the "StarProject" stored procedure.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // StarProject and UnstarProject match apart from their descriptive text and operationName.
        // Each requires ProjectId, returns Result, and sets constraintTypes to update before
        // calling the shared op.
        sb.append("<rsb:info title=\"StarProject\" description=\"Will star a specified project.\">");
        sb.append("<input name=\"ProjectId\" desc=\"Id of the project.\" required=\"true\" />");
        sb.append("<output name=\"Result\" desc=\"Project star result.\" />");
        sb.append("</rsb:info>");
        sb.append("<rsb:set attr=\"operationName\" value=\"StarProject\" />");
        sb.append("<rsb:set attr=\"constraintTypes\" value=\"update\" />");
        sb.append("<rsb:call op=\"basecampadoExecuteOperation\" output=\"out\">");
        sb.append("<rsb:push item=\"out\" />");
        sb.append("</rsb:call>");
        sb.append("</rsb:script>");
        String STARPROJECT = sb.toString();
        V2.put("STARPROJECT.RSB", STARPROJECT);
        sb.setLength(0);

        // This is the script for the "UnstarProject" stored procedure.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        sb.append("<rsb:info title=\"UnstarProject\" description=\"Will unstar a specified project.\">");
        sb.append("<input name=\"ProjectId\" desc=\"Id of the project.\" required=\"true\" />");
        sb.append("<output name=\"Result\" desc=\"Project unstar result.\" />");
        sb.append("</rsb:info>");
        sb.append("<rsb:set attr=\"operationName\" value=\"UnstarProject\" />");
        sb.append("<rsb:set attr=\"constraintTypes\" value=\"update\" />");
        sb.append("<rsb:call op=\"basecampadoExecuteOperation\" output=\"out\">");
        // The push and the closing rsb:call tag share one append here, producing the same text
        // that two separate appends would.
        sb.append("<rsb:push item=\"out\" /></rsb:call>");
        sb.append("</rsb:script>");
        String UNSTARPROJECT = sb.toString();
        V2.put("UNSTARPROJECT.RSB", UNSTARPROJECT);
        sb.setLength(0);

        // The license activation script is hidden through other:ishidden, requires ProductKey and
        // FileLocation, and pushes the coreInstallLicense op instead of a Basecamp one. The same
        // String object is put into V2 below, into the BASECAMP table and into the V3 table, so
        // all three catalogs share it.
        String SYS_ACTIVATELICENSE = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"
            + "<rsb:info title=\"SYS_ACTIVATELICENSE\" description=\"\" other:ishidden=\"true\">"
            + "<input name=\"ProductKey\" required=\"true\" desc=\"The product key to be activated.\" />"
            + "<input name=\"FileLocation\" required=\"true\" desc=\"The location to store the license file.\" />"
            + "</rsb:info>" + "<rsb:push op=\"coreInstallLicense\" />" + "</rsb:script>";
        V2.put("SYS_ACTIVATELICENSE.RSB", SYS_ACTIVATELICENSE);

        // CacheType restricts its values to six names: All, Tables, Views, TableColumns,
        // Procedures and ProcedureParameters. Neither input is required, and per its desc Name
        // narrows the clear to one table or procedure.
        String SYS_CLEARMETADATACACHE = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"
            + "<rsb:info title=\"SYS_CLEARMETADATACACHE\" description=\"\" other:ishidden=\"true\">"
            + "<input name=\"CacheType\" desc=\"The cache type.\" values=\"All,Tables,Views,TableColumns,Procedures,ProcedureParameters\" />"
            + "<input name=\"Name\" desc=\"The table or procedure name.\" />"
            + "</rsb:info>"
            + "<rsb:push op=\"coreClearMetadataCache\" />"
            + "</rsb:script>";
        V2.put("SYS_CLEARMETADATACACHE.RSB", SYS_CLEARMETADATACACHE);

        // The trial license script pushes the same coreInstallLicense op as SYS_ACTIVATELICENSE
        // but requires Name, Email and FileLocation instead of a product key.
        String SYS_INSTALLTRIALLICENSE = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"
            + "<rsb:info title=\"SYS_INSTALLTRIALLICENSE\" description=\"\" other:ishidden=\"true\">"
            + "<input name=\"Name\" required=\"true\" desc=\"The user name.\" />"
            + "<input name=\"Email\" required=\"true\" desc=\"The user email address.\" />"
            + "<input name=\"FileLocation\" required=\"true\" desc=\"The location to store the license file.\" />"
            + "</rsb:info>" + "<rsb:push op=\"coreInstallLicense\" />" + "</rsb:script>";
        V2.put("SYS_INSTALLTRIALLICENSE.RSB", SYS_INSTALLTRIALLICENSE);

        // SYS_EXTENSIONCOLUMNS has an info element and nothing else, with no call and no push. Its
        // single attr, NextPageToken, has columnsize 255 and is tagged other:extension api_call,
        // and the info element carries other:isinternal.
        String SYS_EXTENSIONCOLUMNS = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"
            + "<rsb:info title=\"sys_extensionColumns\" description=\"A list of extension columns\" other:isinternal=\"true\">"
            + "<attr name=\"NextPageToken\" xs:type=\"string\" columnsize=\"255\" description=\"The token of the next page data.\" other:extension=\"api_call\" />"
            + "</rsb:info>"
            + "</rsb:script>";
        V2.put("SYS_EXTENSIONCOLUMNS.RSD", SYS_EXTENSIONCOLUMNS);

        // The product-level key holds only the system scripts.
        Hashtable<String, String> basecamp = new Hashtable<String, String>();
        // The BASECAMP table is registered before it is filled. The outer map stores the Hashtable
        // reference, so the four puts below are still visible through propertiesByName.
        // "Basecamp".toUpperCase() yields the same key that getDefault reaches through getCatalog.
        propertiesByName.put("Basecamp".toUpperCase(), basecamp);
        // BASECAMP gets only these four system scripts, not SYS_CONNECT or SYS_INDEXES. So
        // getDefault().hasProperty("sys_connect.rsd") is false, while the same call on
        // getCatalog("V2") is true.
        basecamp.put("SYS_ACTIVATELICENSE.RSB", SYS_ACTIVATELICENSE);
        basecamp.put("SYS_CLEARMETADATACACHE.RSB", SYS_CLEARMETADATACACHE);
        basecamp.put("SYS_INSTALLTRIALLICENSE.RSB", SYS_INSTALLTRIALLICENSE);
        basecamp.put("SYS_EXTENSIONCOLUMNS.RSD", SYS_EXTENSIONCOLUMNS);

        // V2 is registered after its last script is stored. Class initialization runs this block
        // once, and the JVM makes other threads wait until it finishes, so no caller can see a
        // partly filled catalog.
        propertiesByName.put("V2", V2);

        //all the objects down are for the basecampv3.
        Hashtable<String, String> V3 = new Hashtable<String, String>();

        // This is the Assignments table
        StringBuilder assignments = new StringBuilder();
        // Each V3 script gets its own StringBuilder rather than sharing sb. Keys follow the same
        // uppercase file-name scheme, and several names, such as CALENDAREVENTS.RSD and
        // PROJECTS.RSD, exist in both V2 and V3 with different text. The catalog chosen decides
        // which version a lookup returns.
        assignments.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // other:projectidrequired on the info element marks Assignments as project-scoped. The
        // same flag appears in its loadV3Tables row, and the seven V3 tables carrying it are the
        // same in the scripts and in the rows.
        assignments.append("<rsb:info title=\"Assignments\" desc=\"Retrieve Assignments on Basecamp 3.\" other:projectidrequired=\"true\" other:IsStandardTable=\"true\">");
        // No attr in this script carries key true. Assignments and ProjectTools are the only V3
        // scripts without a key column.
        assignments.append("<attr name=\"Id\" xs:type=\"long\" readonly=\"true\" desc=\"The unique identifier for the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        assignments.append("<attr name=\"TodoListId\" xs:type=\"long\" readonly=\"true\" desc=\"The unique identifier for the todolist.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:mirror=\"true\" references=\"ToDoLists.Id\" />");
        assignments.append("<attr name=\"ProjectId\" xs:type=\"long\" readonly=\"true\" desc=\"Use filter to retrieve active people on the project with the given ID.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:mirror=\"true\" references=\"Projects.Id\" />");
        assignments.append("<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" desc=\"The name of the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        assignments.append("<attr name=\"Owner\" xs:type=\"boolean\" readonly=\"true\" desc=\"Boolean value to show if the current person is the account owner.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        assignments.append("<attr name=\"Admin\" xs:type=\"boolean\" readonly=\"true\" desc=\"Boolean value to show if the current person is an admin or not.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        assignments.append("<attr name=\"Title\" xs:type=\"string\" readonly=\"true\" desc=\"The title of the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        assignments.append("<attr name=\"Bio\" xs:type=\"string\" readonly=\"true\" desc=\"Bio description of the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        assignments.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the record was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        assignments.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the record was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"updated_at\" />");
        assignments.append("<attr name=\"EmailAddress\" xs:type=\"string\" readonly=\"true\" desc=\"The email address of the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Email_Address\" />");
        assignments.append("<attr name=\"AttachableSgid\" xs:type=\"string\" readonly=\"true\" desc=\"The attachable Set Group ID.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"attachable_sgid\" />");
        assignments.append("<attr name=\"PersonableType\" xs:type=\"string\" readonly=\"true\" desc=\"Type of the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"personable_type\" />");
        assignments.append("<attr name=\"TimeZone\" xs:type=\"string\" readonly=\"true\" desc=\"Human readable timezone for the user.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"time_zone\" />");
        assignments.append("<attr name=\"CompanyId\" xs:type=\"long\" readonly=\"true\" desc=\"Id of users company.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"company/id\" />");
        assignments.append("<attr name=\"CompanyName\" xs:type=\"string\" readonly=\"true\" desc=\"Name of users company.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"company/name\" />");
        assignments.append("</rsb:info>");
        // repeatElementXPath is set at script level, before the GET block, to /json/assignees.
        // CardTableColumns sets the same attribute inside its GET block instead.
        assignments.append("<rsb:set attr=\"repeatElementXPath\" value=\"/json/assignees\" />");
        assignments.append("<rsb:script method=\"GET\">");
        assignments.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        assignments.append("<rsb:push item=\"out\" />");
        assignments.append("</rsb:call>");
        assignments.append("</rsb:script>");
        assignments.append("</rsb:script>");
        String ASSIGNMENTS = assignments.toString();
        V3.put("ASSIGNMENTS.RSD", ASSIGNMENTS);
        assignments.setLength(0);

        //This is the CalendarEvents table
        StringBuilder calendarEvents = new StringBuilder();
        calendarEvents.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // V3 CalendarEvents supports GET, POST and MERGE but has no DELETE block, and its
        // loadV3Tables row has isDeletable false to match. Unlike V2, ProjectId and CalendarId are
        // columns here rather than inputs, and Id, ProjectId, CalendarId and CreatorId are typed
        // long.
        calendarEvents.append("<rsb:info title=\"CalendarEvents\" desc=\"Retrieve calendar events on Basecamp 3.\" other:IsStandardTable=\"true\">");
        // Id has updaterequired but no deleterequired, and there is no DELETE block. It also
        // carries a bare required false, an attribute separate from other:isrequired.
        calendarEvents.append("<attr name=\"Id\" xs:type=\"long\" readonly=\"true\" key=\"true\" required=\"false\" desc=\"The unique identifier of the calendar event.\" other:updaterequired=\"true\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        calendarEvents.append("<attr name=\"ProjectId\" xs:type=\"long\" readonly=\"true\" required=\"false\" desc=\"The Project Id associated with the schedule.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Id\" references=\"Projects.Id\" />");
        // CalendarId is marked isrequired true although it is neither insertable nor updateable.
        // It reads Parent/Id and references Projects.CalendarId, which the Projects script reads
        // from the field scheduleId.
        calendarEvents.append("<attr name=\"CalendarId\" xs:type=\"long\" readonly=\"true\" desc=\"The Calendar Id that the event belongs to.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"true\" other:xpath=\"Parent/Id\" references=\"Projects.CalendarId\" />");
        calendarEvents.append("<attr name=\"Status\" xs:type=\"string\" readonly=\"true\" desc=\"The status of the calendar event.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        calendarEvents.append("<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" desc=\"The type of the returned record.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        calendarEvents.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the calendar event was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        calendarEvents.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the calendar event was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Updated_At\" />");
        calendarEvents.append("<attr name=\"Description\" xs:type=\"string\" readonly=\"false\" desc=\"Provided description for the calendar event.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        calendarEvents.append("<attr name=\"AllDay\" xs:type=\"boolean\" readonly=\"false\" desc=\"Indicates that the event is an all day event.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"all_day\" />");
        // StartsAt, EndsAt and Summary are the writable columns marked required. Description,
        // AllDay and ParticipantsIds are writable but optional.
        calendarEvents.append("<attr name=\"StartsAt\" xs:type=\"datetime\" readonly=\"false\" desc=\"The date and time when the calendar event starts.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" other:xpath=\"starts_at\" />");
        calendarEvents.append("<attr name=\"EndsAt\" xs:type=\"datetime\" readonly=\"false\" desc=\"The date and time when the calendar event ends.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" other:xpath=\"ends_at\" />");
        calendarEvents.append("<attr name=\"Summary\" xs:type=\"string\" readonly=\"false\" desc=\"Provided summary for the calendar event.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" />");
        calendarEvents.append("<attr name=\"ParticipantsIds\" xs:type=\"string\" readonly=\"false\" desc=\"A list of comma separated participant ids.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:aggregate=\"participant_ids[0]\" other:int_columnname=\"participant_ids\" />");
        // ParticipantsNames is read only and aggregates participants_name[0], with no
        // int_columnname.
        calendarEvents.append("<attr name=\"ParticipantsNames\" xs:type=\"string\" readonly=\"true\" desc=\"A list of comma separated participant names.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:aggregate=\"participants_name[0]\" />");
        calendarEvents.append("<attr name=\"ParentTitle\" xs:type=\"string\" readonly=\"true\" desc=\"Title of the parent.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Parent/Title\" />");
        calendarEvents.append("<attr name=\"ParentType\" xs:type=\"string\" readonly=\"true\" desc=\"Type of the parent.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Parent/Type\" />");
        calendarEvents.append("<attr name=\"BucketName\" xs:type=\"string\" readonly=\"true\" desc=\"Name of the containing bucket.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Name\" />");
        calendarEvents.append("<attr name=\"BucketType\" xs:type=\"string\" readonly=\"true\" desc=\"Type of the containing bucket.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Type\" />");
        calendarEvents.append("<attr name=\"CreatorId\" xs:type=\"long\" readonly=\"true\" desc=\"The Id of the creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Id\" references=\"People.Id\" />");
        calendarEvents.append("<attr name=\"CreatorName\" xs:type=\"string\" readonly=\"true\" desc=\"The name of the creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Name\" />");
        calendarEvents.append("<attr name=\"CommentsCount\" xs:type=\"integer\" readonly=\"true\" desc=\"Number of comments the document has.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"comments_count\" />");
        // Notify is the only input in this script, a string flagged other:postpseudocol. Per its
        // desc, true asks for the participants to be notified.
        calendarEvents.append("<input name=\"Notify\" xs:type=\"string\" readonly=\"false\" desc=\"When set to true, will notify the participants about the event.\" other:postpseudocol=\"true\" />");
        calendarEvents.append("</rsb:info>");
        calendarEvents.append("<rsb:script method=\"GET\">");
        calendarEvents.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        calendarEvents.append("<rsb:push item=\"out\" />");
        calendarEvents.append("</rsb:call>");
        calendarEvents.append("</rsb:script>");
        calendarEvents.append("<rsb:script method=\"POST\">");
        calendarEvents.append("<rsb:call op=\"basecampadoInsert\" output=\"out\">");
        calendarEvents.append("<rsb:push item=\"out\" />");
        calendarEvents.append("</rsb:call>");
        calendarEvents.append("</rsb:script>");
        calendarEvents.append("<rsb:script method=\"MERGE\">");
        calendarEvents.append("<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
        calendarEvents.append("<rsb:push item=\"out\" />");
        calendarEvents.append("</rsb:call>");
        calendarEvents.append("</rsb:script>");
        calendarEvents.append("</rsb:script>");
        String CALENDAREVENTSV3 = calendarEvents.toString();
        V3.put("CALENDAREVENTS.RSD", CALENDAREVENTSV3);
        calendarEvents.setLength(0);

        StringBuilder calendars = new StringBuilder();
        calendars.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // V3 Calendars is a read-only view marked projectidrequired, with ProjectId mirrored from
        // Projects.Id.
        calendars.append("<rsb:info title=\"Calendars\" desc=\"Retrieve calendars on Basecamp 3.\" other:projectidrequired=\"true\" other:IsStandardTable=\"true\">");
        // The key Id references Projects.CalendarId, the same target that CalendarEvents'
        // CalendarId references, so the three scripts link through that one Projects column.
        calendars.append("<attr name=\"Id\" xs:type=\"long\" readonly=\"true\" key=\"true\" required=\"false\" references=\"Projects.CalendarId\" desc=\"The unique identifier of the calendar.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        calendars.append("<attr name=\"ProjectId\" xs:type=\"long\" readonly=\"true\" required=\"false\" references=\"Projects.Id\" desc=\"The Project Id associated with the calendar.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:mirror=\"true\" />");
        calendars.append("<attr name=\"Status\" xs:type=\"string\" readonly=\"true\" desc=\"The status of the calendar.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        calendars.append("<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" desc=\"The type of the returned record.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        calendars.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the calendar was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        calendars.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the calendar was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Updated_At\" />");
        calendars.append("<attr name=\"Title\" xs:type=\"string\" readonly=\"true\" desc=\"Title of  the calendar.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        calendars.append("<attr name=\"EntriesCount\" xs:type=\"integer\" readonly=\"true\" desc=\"Number of calendar events.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"entries_count\" />");
        calendars.append("<attr name=\"BucketId\" xs:type=\"long\" readonly=\"true\" desc=\"Id of the containing bucket.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Id\" />");
        calendars.append("<attr name=\"BucketName\" xs:type=\"string\" readonly=\"true\" desc=\"Name of the containing bucket.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Name\" />");
        calendars.append("<attr name=\"BucketType\" xs:type=\"string\" readonly=\"true\" desc=\"Type of the containing bucket.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Type\" />");
        calendars.append("<attr name=\"CreatorId\" xs:type=\"long\" readonly=\"true\" references=\"People.Id\" desc=\"The Id of the creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Id\" />");
        calendars.append("<attr name=\"CreatorName\" xs:type=\"string\" readonly=\"true\" desc=\"The name of the creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Name\" />");
        calendars.append("</rsb:info>");
        calendars.append("<rsb:script method=\"GET\">");
        calendars.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        calendars.append("<rsb:push item=\"out\" />");
        calendars.append("</rsb:call>");
        calendars.append("</rsb:script>");
        calendars.append("</rsb:script>");
        String CALENDARSV3 = calendars.toString();
        V3.put("CALENDARS.RSD", CALENDARSV3);
        calendars.setLength(0);

        //CARDS
        StringBuilder cards = new StringBuilder();
        cards.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // Cards is a read-only view scoped to a project. Its attrs list other:xpath before desc, a
        // difference of order only, since XML gives attribute order no meaning.
        cards.append("<rsb:info title=\"Cards\" desc=\"A card table is made of multiple columns which contain cards.\" other:projectidrequired=\"true\" other:IsStandardTable=\"true\">");
        // The key Id references Projects.KanbanBoardId, as the CardTableCards Id does. Every path
        // in this script is lower case.
        cards.append("<attr name=\"Id\" xs:type=\"long\" readonly=\"true\" other:xpath=\"id\" key=\"true\" required=\"false\" references=\"Projects.KanbanBoardId\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cards.append("<attr name=\"ProjectId\" xs:type=\"long\" readonly=\"true\" required=\"false\" references=\"Projects.Id\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"The Project Id associated with the calendar.\" other:mirror=\"true\" />");
        cards.append("<attr name=\"AppUrl\" xs:type=\"string\" readonly=\"true\" other:xpath=\"app_url\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"App URL\" />");
        cards.append("<attr name=\"BookmarkUrl\" xs:type=\"string\" readonly=\"true\" other:xpath=\"bookmark_url\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Bookmark URL\" />");
        cards.append("<attr name=\"BucketId\" xs:type=\"long\" readonly=\"true\" other:xpath=\"bucket/id\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"The Id of the bucket\" />");
        cards.append("<attr name=\"BucketName\" xs:type=\"string\" readonly=\"true\" other:xpath=\"bucket/name\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Name of the bucket\" />");
        cards.append("<attr name=\"BucketType\" xs:type=\"string\" readonly=\"true\" other:xpath=\"bucket/type\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Type of the bucket\" />");
        cards.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" other:xpath=\"created_at\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"The date and time when card was created\" />");
        cards.append("<attr name=\"CreatorAdmin\" xs:type=\"boolean\" readonly=\"true\" other:xpath=\"creator/admin\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"The admin who created the card\" />");
        cards.append("<attr name=\"CreatorAttachableSGID\" xs:type=\"string\" readonly=\"true\" other:xpath=\"creator/attachable_sgid\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Attachable SGID of Creator\" />");
        cards.append("<attr name=\"CreatorAvatarUrl\" xs:type=\"string\" readonly=\"true\" other:xpath=\"creator/avatar_url\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Avatar URL of Creator\" />");
        cards.append("<attr name=\"CreatorBio\" xs:type=\"string\" readonly=\"true\" other:xpath=\"creator/bio\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Bio of Creator\" />");
        cards.append("<attr name=\"CreatorCanManagePeople\" xs:type=\"boolean\" readonly=\"true\" other:xpath=\"creator/can_manage_people\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Boolean to tell whether creator can manage people.\" />");
        cards.append("<attr name=\"CreatorCanManageProjects\" xs:type=\"boolean\" readonly=\"true\" other:xpath=\"creator/can_manage_projects\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Boolean to tell whether creator can manage project.\" />");
        cards.append("<attr name=\"CreatorClient\" xs:type=\"boolean\" readonly=\"true\" other:xpath=\"creator/client\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Creator Client\" />");
        // CreatorCompanyId and CreatorCompanyName read three segments down, at creator/company/id
        // and creator/company/name. The other creator columns read a single field under creator.
        cards.append("<attr name=\"CreatorCompanyId\" xs:type=\"long\" readonly=\"true\" other:xpath=\"creator/company/id\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Creator Company Id\" />");
        cards.append("<attr name=\"CreatorCompanyName\" xs:type=\"string\" readonly=\"true\" other:xpath=\"creator/company/name\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Creator Company Name\" />");
        cards.append("<attr name=\"CreatorCreatedAt\" xs:type=\"datetime\" readonly=\"true\" other:xpath=\"creator/created_at\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Creator Created At\" />");
        cards.append("<attr name=\"CreatorEmailAddress\" xs:type=\"string\" readonly=\"true\" other:xpath=\"creator/email_address\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Email Address of Creator\" />");
        cards.append("<attr name=\"CreatorEmployee\" xs:type=\"boolean\" readonly=\"true\" other:xpath=\"creator/employee\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Creator Employee\" />");
        cards.append("<attr name=\"CreatorId\" xs:type=\"long\" readonly=\"true\" other:xpath=\"creator/id\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Creator Id\" />");
        cards.append("<attr name=\"CreatorLocation\" xs:type=\"string\" readonly=\"true\" other:xpath=\"creator/location\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Creator Location\" />");
        cards.append("<attr name=\"CreatorName\" xs:type=\"string\" readonly=\"true\" other:xpath=\"creator/name\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Creator Name\" />");
        cards.append("<attr name=\"CreatorOwner\" xs:type=\"boolean\" readonly=\"true\" other:xpath=\"creator/owner\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Creator Owner\" />");
        cards.append("<attr name=\"CreatorPersonableType\" xs:type=\"string\" readonly=\"true\" other:xpath=\"creator/personable_type\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Creator Personable Type\" />");
        cards.append("<attr name=\"CreatorTimeZone\" xs:type=\"string\" readonly=\"true\" other:xpath=\"creator/time_zone\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Creator TimeZone\" />");
        cards.append("<attr name=\"CreatorRitle\" xs:type=\"string\" readonly=\"true\" other:xpath=\"creator/title\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Creaor Title\" />");
        cards.append("<attr name=\"CreatorUpdatedAt\" xs:type=\"datetime\" readonly=\"true\" other:xpath=\"creator/updated_at\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Creator Updated At\" />");
        cards.append("<attr name=\"InheritsStatus\" xs:type=\"boolean\" readonly=\"true\" other:xpath=\"inherits_status\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Inherits Status\" />");
        // Lists and Subscribers each give the same path for other:xpath and other:aggregate. In
        // CardTableCards, Assignees gives two different paths for the two attributes.
        cards.append("<attr name=\"Lists\" xs:type=\"string\" readonly=\"true\" other:xpath=\"lists\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Lists\" other:aggregate=\"lists\" />");
        cards.append("<attr name=\"Status\" xs:type=\"string\" readonly=\"true\" other:xpath=\"status\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Status\" />");
        cards.append("<attr name=\"Subscribers\" xs:type=\"string\" readonly=\"true\" other:xpath=\"subscribers\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Subscribers\" other:aggregate=\"subscribers\" />");
        cards.append("<attr name=\"SubscriptionUrl\" xs:type=\"string\" readonly=\"true\" other:xpath=\"subscription_url\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Subscription URL\" />");
        cards.append("<attr name=\"Title\" xs:type=\"string\" readonly=\"true\" other:xpath=\"title\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Title\" />");
        cards.append("<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" other:xpath=\"type\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Type\" />");
        cards.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" other:xpath=\"updated_at\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Updated At\" />");
        cards.append("<attr name=\"Url\" xs:type=\"string\" readonly=\"true\" other:xpath=\"url\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"URL\" />");
        cards.append("<attr name=\"VisibleToClients\" xs:type=\"boolean\" readonly=\"true\" other:xpath=\"visible_to_clients\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" desc=\"Visible to clients\" />");
        cards.append("</rsb:info>");
        cards.append("<rsb:script method=\"GET\">");
        cards.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        cards.append("<rsb:push item=\"out\" />");
        cards.append("</rsb:call>");
        cards.append("</rsb:script>");
        cards.append("</rsb:script>");
        String CARDS = cards.toString();
        V3.put("CARDS.RSD", CARDS);
        cards.setLength(0);

        //Card Table Cards
        StringBuilder cardTableCards = new StringBuilder();
        cardTableCards.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // CardTableCards supports GET, POST and MERGE, and its row is a TABLE that is insertable
        // and updateable but not deletable. Title, Description, Content, DueOn and Assignees are
        // the columns writable on both paths.
        cardTableCards.append("<rsb:info title=\"CardTableCards\" desc=\"Create, Update, and Query the Card table cards.\" other:projectidrequired=\"true\" other:IsStandardTable=\"true\">");
        cardTableCards.append("<attr name=\"Id\" xs:type=\"long\" readonly=\"true\" other:xpath=\"id\" other:updaterequired=\"true\" key=\"true\" required=\"false\" references=\"Projects.KanbanBoardId\" desc=\"Id of the Card Table column.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        // ProjectId and CardTableColumnId are readonly, yet they have isinsertable true and
        // isupdateable false, so they are marked as given on insert only. CardTableColumnId
        // references CardTableColumns.Id with other:mirror.
        cardTableCards.append("<attr name=\"ProjectId\" xs:type=\"long\" readonly=\"true\" required=\"false\" references=\"Projects.Id\" desc=\"The Project Id.\" other:isinsertable=\"true\" other:isupdateable=\"false\" other:isrequired=\"false\" other:mirror=\"true\" />");
        cardTableCards.append("<attr name=\"CardTableColumnId\" xs:type=\"long\" readonly=\"true\" references=\"CardTableColumns.Id\" desc=\"The CardTableColum Id.\" other:isinsertable=\"true\" other:isupdateable=\"false\" other:isrequired=\"false\" other:mirror=\"true\" />");
        cardTableCards.append("<attr name=\"VisibleToClients\" xs:type=\"boolean\" readonly=\"true\" other:xpath=\"visible_to_clients\" desc=\"Boolean value representing whether the columns are visible to clients.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" other:xpath=\"created_at\" desc=\"The creation date.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" other:xpath=\"updated_at\" desc=\"The updation date.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"Title\" xs:type=\"string\" readonly=\"false\" other:xpath=\"title\" desc=\"Title.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"InheritsStatus\" xs:type=\"boolean\" readonly=\"true\" other:xpath=\"inherits_status\" desc=\"Inherits status.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" other:xpath=\"type\" desc=\"Type.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"Url\" xs:type=\"string\" readonly=\"true\" other:xpath=\"url\" desc=\"Url.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"AppUrl\" xs:type=\"string\" readonly=\"true\" other:xpath=\"app_url\" desc=\"App url.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"BookmarkUrl\" xs:type=\"string\" readonly=\"true\" other:xpath=\"bookmark_url\" desc=\"Bookmark url.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"SubscriptionUrl\" xs:type=\"string\" readonly=\"true\" other:xpath=\"subscription_url\" desc=\"Subscription url.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"Position\" xs:type=\"integer\" readonly=\"true\" other:xpath=\"position\" desc=\"Position.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"ParentId\" xs:type=\"long\" readonly=\"true\" other:xpath=\"parent/id\" desc=\"Parent Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"ParentTitle\" xs:type=\"string\" readonly=\"true\" other:xpath=\"parent/title\" desc=\"Parent title.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"ParentType\" xs:type=\"string\" readonly=\"true\" other:xpath=\"parent/type\" desc=\"Parent Type.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"ParentUrl\" xs:type=\"string\" readonly=\"true\" other:xpath=\"parent/url\" desc=\"Parent url.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"ParentAppUrl\" xs:type=\"string\" readonly=\"true\" other:xpath=\"parent/app_url\" desc=\"Parent app url.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"BucketId\" xs:type=\"long\" readonly=\"true\" other:xpath=\"bucket/id\" desc=\"Project Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"BucketName\" xs:type=\"string\" readonly=\"true\" other:xpath=\"bucket/name\" desc=\"Project name.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"BucketType\" xs:type=\"string\" readonly=\"true\" other:xpath=\"bucket/type\" desc=\"Project type.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"CreatorId\" xs:type=\"long\" readonly=\"true\" other:xpath=\"creator/id\" references=\"People.Id\" desc=\"Creator Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"Description\" xs:type=\"string\" readonly=\"false\" other:xpath=\"description\" desc=\"Description.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"Completed\" xs:type=\"boolean\" readonly=\"true\" other:xpath=\"completed\" desc=\"Completed.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"Content\" xs:type=\"string\" readonly=\"false\" other:xpath=\"content\" desc=\"Content.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"DueOn\" xs:type=\"datetime\" readonly=\"false\" other:xpath=\"due_on\" desc=\"Due date.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"CommentCount\" xs:type=\"integer\" readonly=\"true\" other:xpath=\"comment_count\" desc=\"Comment count.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        // CommentCount and CommentsCount read the separate fields comment_count and comments_count
        // and are kept as two columns.
        cardTableCards.append("<attr name=\"CommentsCount\" xs:type=\"integer\" readonly=\"true\" other:xpath=\"comments_count\" desc=\"Comments count.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("<attr name=\"CommentsUrl\" xs:type=\"string\" readonly=\"true\" other:xpath=\"comments_url\" desc=\"Comments Url.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        // Assignees gives assignee_ids as its xpath and assignees as its aggregate, two different
        // paths on one writable column.
        cardTableCards.append("<attr name=\"Assignees\" xs:type=\"string\" readonly=\"false\" other:xpath=\"assignee_ids\" desc=\"Assigness.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:aggregate=\"assignees\" />");
        cardTableCards.append("<attr name=\"CompletionSubscribers\" xs:type=\"string\" readonly=\"true\" desc=\"Completion subscribers.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:aggregate=\"completion_subscribers\" />");
        cardTableCards.append("<attr name=\"CompletionUrl\" xs:type=\"string\" readonly=\"true\" other:xpath=\"completion_url\" desc=\"Completion url.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableCards.append("</rsb:info>");
        cardTableCards.append("<rsb:script method=\"GET\">");
        cardTableCards.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        cardTableCards.append("<rsb:push item=\"out\" />");
        cardTableCards.append("</rsb:call>");
        cardTableCards.append("</rsb:script>");
        cardTableCards.append("<rsb:script method=\"POST\">");
        cardTableCards.append("<rsb:call op=\"basecampadoInsert\" output=\"out\">");
        cardTableCards.append("<rsb:push item=\"out\" />");
        cardTableCards.append("</rsb:call>");
        cardTableCards.append("</rsb:script>");
        cardTableCards.append("<rsb:script method=\"MERGE\">");
        cardTableCards.append("<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
        cardTableCards.append("<rsb:push item=\"out\" />");
        cardTableCards.append("</rsb:call>");
        cardTableCards.append("</rsb:script>");
        cardTableCards.append("</rsb:script>");
        String CARDTABLECARDS = cardTableCards.toString();
        V3.put("CARDTABLECARDS.RSD", CARDTABLECARDS);
        cardTableCards.setLength(0);

        //CardTable_Columns
        StringBuilder cardTableColumns = new StringBuilder();
        cardTableColumns.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // CardTableColumns supports GET, POST and MERGE, with no DELETE. Title and Description are
        // its only writable columns, and Id carries updaterequired.
        cardTableColumns.append("<rsb:info title=\"CardTableColumns\" desc=\"Create, Update, and Query the Card table columns.\" other:projectidrequired=\"true\" other:IsStandardTable=\"true\">");
        cardTableColumns.append("<attr name=\"Id\" xs:type=\"long\" readonly=\"true\" other:xpath=\"id\" key=\"true\" required=\"false\" other:updaterequired=\"true\" desc=\"Id of the Card Table column.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"ProjectId\" xs:type=\"long\" readonly=\"true\" required=\"false\" desc=\"The Project Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" references=\"Projects.Id\" other:mirror=\"true\" />");
        cardTableColumns.append("<attr name=\"Status\" xs:type=\"string\" readonly=\"true\" other:xpath=\"status\" desc=\"Status.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"VisibleToClients\" xs:type=\"boolean\" readonly=\"true\" other:xpath=\"visible_to_clients\" desc=\"Boolean value representing whether the columns are visible to clients.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" other:xpath=\"created_at\" desc=\"The creation date.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" other:xpath=\"updated_at\" desc=\"The updation date.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"Title\" xs:type=\"string\" readonly=\"false\" other:xpath=\"title\" desc=\"Title.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"InheritsStatus\" xs:type=\"boolean\" readonly=\"true\" other:xpath=\"inherits_status\" desc=\"Inherits status.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" other:xpath=\"type\" desc=\"Type.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"Url\" xs:type=\"string\" readonly=\"true\" other:xpath=\"url\" desc=\"Url.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"AppUrl\" xs:type=\"string\" readonly=\"true\" other:xpath=\"app_url\" desc=\"App url.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"BookmarkUrl\" xs:type=\"string\" readonly=\"true\" other:xpath=\"bookmark_url\" desc=\"Bookmark url.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"SubscriptionUrl\" xs:type=\"string\" readonly=\"true\" other:xpath=\"subscription_url\" desc=\"Subscription url.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"Position\" xs:type=\"integer\" readonly=\"true\" other:xpath=\"position\" desc=\"Position.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"ParentId\" xs:type=\"long\" readonly=\"true\" other:xpath=\"parent/id\" desc=\"Parent Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"ParentTitle\" xs:type=\"string\" readonly=\"true\" other:xpath=\"parent/title\" desc=\"Parent title.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"ParentType\" xs:type=\"string\" readonly=\"true\" other:xpath=\"parent/type\" desc=\"Parent Type.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"ParentUrl\" xs:type=\"string\" readonly=\"true\" other:xpath=\"parent/url\" desc=\"Parent url.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"ParentAppUrl\" xs:type=\"string\" readonly=\"true\" other:xpath=\"parent/app_url\" desc=\"Parent app url.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"BucketId\" xs:type=\"long\" readonly=\"true\" other:xpath=\"bucket/id\" desc=\"Project Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"BucketName\" xs:type=\"string\" readonly=\"true\" other:xpath=\"bucket/name\" desc=\"Project name.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"BucketType\" xs:type=\"string\" readonly=\"true\" other:xpath=\"bucket/type\" desc=\"Project type.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"CreatorId\" xs:type=\"long\" readonly=\"true\" other:xpath=\"creator/id\" desc=\"Creator Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" references=\"People.Id\" />");
        cardTableColumns.append("<attr name=\"Description\" xs:type=\"string\" readonly=\"false\" other:xpath=\"description\" desc=\"Description.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        // Subscribers aggregates lists/subscribers, a path under lists, which is the array the GET
        // block below names as its repeat element.
        cardTableColumns.append("<attr name=\"Subscribers\" xs:type=\"string\" readonly=\"true\" desc=\"Subscribers.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:aggregate=\"lists/subscribers\" />");
        cardTableColumns.append("<attr name=\"Color\" xs:type=\"string\" readonly=\"true\" other:xpath=\"color\" desc=\"Color.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"CardsCount\" xs:type=\"integer\" readonly=\"true\" other:xpath=\"cards_count\" desc=\"Cards count.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"CommentCount\" xs:type=\"integer\" readonly=\"true\" other:xpath=\"comment_count\" desc=\"Comments count.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        cardTableColumns.append("<attr name=\"CardsUrl\" xs:type=\"string\" readonly=\"true\" other:xpath=\"cards_url\" desc=\"Cards url.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        // CardId is an input that references Cards.Id, and it is the only input in this script.
        cardTableColumns.append("<input name=\"CardId\" xs:type=\"long\" readonly=\"true\" desc=\"The Card Id.\" references=\"Cards.Id\" />");
        cardTableColumns.append("</rsb:info>");
        cardTableColumns.append("<rsb:script method=\"GET\">");
        // repeatElementXPath, set to /json/lists, sits inside the GET block, so it appears only on
        // the read path. Assignments sets the same attribute at script level, ahead of its GET
        // block.
        cardTableColumns.append("<rsb:set attr=\"repeatElementXPath\" value=\"/json/lists\" />");
        cardTableColumns.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        cardTableColumns.append("<rsb:push item=\"out\" />");
        cardTableColumns.append("</rsb:call>");
        cardTableColumns.append("</rsb:script>");
        cardTableColumns.append("<rsb:script method=\"POST\">");
        cardTableColumns.append("<rsb:call op=\"basecampadoInsert\" output=\"out\">");
        cardTableColumns.append("<rsb:push item=\"out\" />");
        cardTableColumns.append("</rsb:call>");
        cardTableColumns.append("</rsb:script>");
        cardTableColumns.append("<rsb:script method=\"MERGE\">");
        cardTableColumns.append("<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
        cardTableColumns.append("<rsb:push item=\"out\" />");
        cardTableColumns.append("</rsb:call>");
        cardTableColumns.append("</rsb:script>");
        cardTableColumns.append("</rsb:script>");
        String CARDTABLECOLUMNS = cardTableColumns.toString();
        V3.put("CARDTABLECOLUMNS.RSD", CARDTABLECOLUMNS);
        cardTableColumns.setLength(0);

        //Comments
        StringBuilder comments = new StringBuilder();
        comments.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // V3 Comments supports GET, POST and MERGE, and its row turns the V2 VIEW into a TABLE.
        // Content, ProjectId and RecordingId are the writable columns, and all three are required;
        // the commenter fields are read only.
        comments.append("<rsb:info title=\"Comments\" desc=\"Retrieve comments on a Basecamp 3 recording.\" other:IsStandardTable=\"true\">");
        // Id is typed string here, while every other V3 script types its Id column long.
        comments.append("<attr name=\"Id\" xs:type=\"string\" readonly=\"true\" key=\"true\" other:updaterequired=\"true\" desc=\"The ID of the comment.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        comments.append("<attr name=\"Content\" xs:type=\"string\" readonly=\"false\" desc=\"The conent of the comment.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" other:xpath=\"content\" />");
        comments.append("<attr name=\"Title\" xs:type=\"string\" readonly=\"true\" desc=\"The title of the comment.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        comments.append("<attr name=\"Status\" xs:type=\"string\" readonly=\"true\" desc=\"The status of the comment.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        comments.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The time the comment was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"created_at\" />");
        comments.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The time the comment was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"updated_at\" />");
        comments.append("<attr name=\"InheritsStatus\" xs:type=\"boolean\" readonly=\"true\" desc=\"Whether this comment inherits its status or not.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"inherits_status\" />");
        comments.append("<attr name=\"URL\" xs:type=\"string\" readonly=\"true\" desc=\"The URL of the comment.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"url\" />");
        comments.append("<attr name=\"VisibleToClients\" xs:type=\"boolean\" readonly=\"true\" desc=\"Whether this comment is visible to clients or not.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"visible_to_clients\" />");
        // ProjectId and RecordingId read the flat fields bucket_id and parent_id, whereas several
        // other V3 scripts read a project id from the nested path Bucket/Id.
        comments.append("<attr name=\"ProjectId\" xs:type=\"long\" readonly=\"false\" desc=\"The ID of the project this comment is a child of. A project contains recordings.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" other:xpath=\"bucket_id\" references=\"Projects.Id\" />");
        comments.append("<attr name=\"ProjectName\" xs:type=\"string\" readonly=\"true\" desc=\"The name of the project this comment is a child of.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"bucket_name\" />");
        comments.append("<attr name=\"RecordingId\" xs:type=\"long\" readonly=\"false\" desc=\"The ID of the recording the comment is written on. A recording can be a comment, document, message, question::answer, schedule::entry, todo, todolist or upload.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" other:xpath=\"parent_id\" references=\"Recordings.Id\" />");
        // The commenter columns read flat fields prefixed creator_, such as creator_id and
        // creator_name. The other V3 scripts read creator data through nested Creator/ or creator/
        // paths.
        comments.append("<attr name=\"CommenterId\" xs:type=\"string\" readonly=\"true\" desc=\"The ID of the commenter.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator_id\" />");
        comments.append("<attr name=\"CommenterName\" xs:type=\"string\" readonly=\"true\" desc=\"The name of the commenter.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator_name\" />");
        comments.append("<attr name=\"CommenterIsAdmin\" xs:type=\"boolean\" readonly=\"true\" desc=\"Whether the commenter is an admin or not.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator_admin\" />");
        comments.append("<attr name=\"CommenterIsOwner\" xs:type=\"boolean\" readonly=\"true\" desc=\"Whether the commenter is the owner of the recording or not.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator_owner\" />");
        comments.append("<attr name=\"CommenterTitle\" xs:type=\"string\" readonly=\"true\" desc=\"The commenter's title.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator_title\" />");
        comments.append("<attr name=\"CommenterEmail\" xs:type=\"string\" readonly=\"true\" desc=\"The email address of the commenter.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator_email_address\" />");
        comments.append("<attr name=\"CommenterAvatarURL\" xs:type=\"string\" readonly=\"true\" desc=\"The URL of the avatar of the commenter.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator_avatar_url\" />");
        comments.append("<attr name=\"CommenterCompanyId\" xs:type=\"string\" readonly=\"true\" desc=\"The company ID of the commenter.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator_company_id\" />");
        comments.append("<attr name=\"CommenterCompanyName\" xs:type=\"string\" readonly=\"true\" desc=\"The name of the company of the commenter.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator_company_name\" />");
        comments.append("<attr name=\"AppURL\" xs:type=\"string\" readonly=\"true\" desc=\"The URL of the app this comment belongs to.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"app_url\" />");
        comments.append("<attr name=\"BookmarkURL\" xs:type=\"string\" readonly=\"true\" desc=\"The URL of the bookmark.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"bookmark_url\" />");
        comments.append("<attr name=\"CommenterAttachableSGID\" xs:type=\"string\" readonly=\"true\" desc=\"Te attachable SGID of the commenter.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator_attachable_sgid\" />");
        comments.append("</rsb:info>");
        comments.append("<rsb:script method=\"GET\">");
        comments.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        comments.append("<rsb:push item=\"out\" />");
        comments.append("</rsb:call>");
        comments.append("</rsb:script>");
        comments.append("<rsb:script method=\"POST\">");
        comments.append("<rsb:call op=\"basecampadoInsert\" output=\"out\">");
        comments.append("<rsb:push item=\"out\" />");
        comments.append("</rsb:call>");
        comments.append("</rsb:script>");
        comments.append("<rsb:script method=\"MERGE\">");
        comments.append("<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
        comments.append("<rsb:push item=\"out\" />");
        comments.append("</rsb:call>");
        comments.append("</rsb:script>");
        comments.append("</rsb:script>");
        String COMMENTSV3 = comments.toString();
        V3.put("COMMENTS.RSD", COMMENTSV3);
        comments.setLength(0);

        //Documents_V3
        StringBuilder documentsV3 = new StringBuilder();
        documentsV3.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // V3 Documents supports GET, POST and MERGE. There is no DELETE block, and its row marks
        // it not deletable. VaultId, Title and Content are the required columns.
        documentsV3.append("<rsb:info title=\"Documents\" desc=\"Retrieve, create, update, and delete Documents on Basecamp 3.\" other:IsStandardTable=\"true\">");
        documentsV3.append("<attr name=\"Id\" xs:type=\"long\" readonly=\"true\" key=\"true\" other:updaterequired=\"true\" required=\"false\" desc=\"The unique identifier for the document.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        documentsV3.append("<attr name=\"ProjectId\" xs:type=\"long\" readonly=\"true\" required=\"false\" desc=\"The Id of the Project associated with the document.\" other:isinsertable=\"true\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Id\" references=\"Projects.Id\" />");
        // VaultId reads Parent/Id and references Vaults.Id. Like ProjectId above, which reads
        // Bucket/Id, it is insertable but not updateable.
        documentsV3.append("<attr name=\"VaultId\" xs:type=\"long\" readonly=\"true\" desc=\"The Vault Id associated with the document.\" other:isinsertable=\"true\" other:isupdateable=\"false\" other:isrequired=\"true\" other:xpath=\"Parent/Id\" references=\"Vaults.Id\" />");
        documentsV3.append("<attr name=\"Status\" xs:type=\"string\" readonly=\"false\" desc=\"The status of the vault.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        documentsV3.append("<attr name=\"Title\" xs:type=\"string\" readonly=\"false\" desc=\"The title of the document.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" />");
        documentsV3.append("<attr name=\"Content\" xs:type=\"string\" readonly=\"false\" desc=\"The content of the Document\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" />");
        documentsV3.append("<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" desc=\"The type of the returned record.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        documentsV3.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the document was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        documentsV3.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the document was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Updated_At\" />");
        documentsV3.append("<attr name=\"ParentTitle\" xs:type=\"string\" readonly=\"true\" desc=\"Title of the parent.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Parent/Title\" />");
        documentsV3.append("<attr name=\"ParentType\" xs:type=\"string\" readonly=\"true\" desc=\"Type of the parent.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Parent/Type\" />");
        documentsV3.append("<attr name=\"BucketName\" xs:type=\"string\" readonly=\"true\" desc=\"Name of the containing bucket.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Name\" />");
        documentsV3.append("<attr name=\"BucketType\" xs:type=\"string\" readonly=\"true\" desc=\"Type of the containing bucket.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Type\" />");
        documentsV3.append("<attr name=\"CreatorId\" xs:type=\"long\" readonly=\"true\" desc=\"The Id of the creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Id\" references=\"People.Id\" />");
        documentsV3.append("<attr name=\"CreatorName\" xs:type=\"string\" readonly=\"true\" desc=\"The name of the creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Name\" />");
        documentsV3.append("<attr name=\"CommentsCount\" xs:type=\"integer\" readonly=\"true\" desc=\"Number of comments the document has.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"comments_count\" />");
        documentsV3.append("</rsb:info>");
        documentsV3.append("<rsb:script method=\"GET\">");
        documentsV3.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        documentsV3.append("<rsb:push item=\"out\" />");
        documentsV3.append("</rsb:call>");
        documentsV3.append("</rsb:script>");
        documentsV3.append("<rsb:script method=\"POST\">");
        documentsV3.append("<rsb:call op=\"basecampadoInsert\" output=\"out\">");
        documentsV3.append("<rsb:push item=\"out\" />");
        documentsV3.append("</rsb:call>");
        documentsV3.append("</rsb:script>");
        documentsV3.append("<rsb:script method=\"MERGE\">");
        documentsV3.append("<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
        documentsV3.append("<rsb:push item=\"out\" />");
        documentsV3.append("</rsb:call>");
        documentsV3.append("</rsb:script>");
        documentsV3.append("</rsb:script>");
        String DOCUMENTSV3 = documentsV3.toString();
        V3.put("DOCUMENTS.RSD", DOCUMENTSV3);
        documentsV3.setLength(0);

        // This is the script for the "Events" table.(V3)
        StringBuilder events = new StringBuilder();
        events.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // V3 Events is a read-only view scoped to a project. Its columns omit readonly, and
        // Details aggregates the path Details/, written with a trailing slash.
        events.append("<rsb:info title=\"Events\" desc=\"Retrieve activity Events on Basecamp 3.\" other:projectidrequired=\"true\" other:IsStandardTable=\"true\">");
        events.append("<attr name=\"Id\" xs:type=\"long\" key=\"true\" desc=\"The unique identifier of the event.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        events.append("<attr name=\"ProjectId\" xs:type=\"long\" desc=\"The Id of the Project associated with the document.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:mirror=\"true\" references=\"Projects.Id\" required=\"false\" />");
        // RecordingId references Recordings.Id, the same target as Comments' RecordingId.
        events.append("<attr name=\"RecordingId\" xs:type=\"long\" desc=\"The Id of the Recording associated with this event.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" references=\"Recordings.Id\" required=\"false\" other:xpath=\"Recording_Id\" />");
        events.append("<attr name=\"Action\" xs:type=\"string\" desc=\"The action description for the event.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        events.append("<attr name=\"Details\" xs:type=\"string\" desc=\"Details on the event.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:aggregate=\"Details/\" />");
        events.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" desc=\"The date and time when the event was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        events.append("<attr name=\"CreatorId\" xs:type=\"long\" desc=\"Event creator Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" references=\"People.Id\" other:xpath=\"Creator/Id\" />");
        events.append("<attr name=\"CreatorAttachableSgid\" xs:type=\"string\" desc=\"Event creator Attachable SGID.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/attachable_sgid\" />");
        events.append("<attr name=\"CreatorName\" xs:type=\"string\" desc=\"Event creator Name.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Name\" />");
        events.append("<attr name=\"CreatorEmailAddress\" xs:type=\"string\" desc=\"Event creator Email Address.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/email_address\" />");
        events.append("<attr name=\"CreatorTitle\" xs:type=\"string\" desc=\"Event creator Title.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Title\" />");
        events.append("<attr name=\"CreatorBio\" xs:type=\"string\" desc=\"Event creator Bio.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Bio\" />");
        events.append("<attr name=\"CreatorCreatedAt\" xs:type=\"datetime\" desc=\"Event creator creation date and time.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/created_at\" />");
        events.append("<attr name=\"CreatorUpdatedAt\" xs:type=\"datetime\" desc=\"Event creator update date and time.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/updated_at\" />");
        events.append("<attr name=\"CreatorAdmin\" xs:type=\"boolean\" desc=\"Boolean indicationg if the event creator is an admin.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/admin\" />");
        events.append("<attr name=\"CreatorOwner\" xs:type=\"boolean\" desc=\"Boolean indicationg if the event creator is an owner.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/owner\" />");
        events.append("<attr name=\"CreatorTimeZone\" xs:type=\"string\" desc=\"Event creator's timezone.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/time_zone\" />");
        events.append("<attr name=\"CreatorCompanyId\" xs:type=\"long\" desc=\"Event creator's company Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Company/Id\" />");
        events.append("<attr name=\"CreatorCompanyName\" xs:type=\"string\" desc=\"Event creator's company name.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Company/Name\" />");
        events.append("</rsb:info>");
        events.append("<rsb:script method=\"GET\">");
        events.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        events.append("<rsb:push item=\"out\" />");
        events.append("</rsb:call>");
        events.append("</rsb:script>");
        events.append("</rsb:script>");
        String EVENTSV3 = events.toString();
        V3.put("EVENTS.RSD", EVENTSV3);
        events.setLength(0);

        //MESSAGES
        StringBuilder messages = new StringBuilder();
        messages.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // Messages supports GET, POST and MERGE. Status and Subject are the required writable
        // columns, Content and CategoryId are writable but optional, and ProjectId is insertable
        // only.
        messages.append("<rsb:info title=\"Messages\" desc=\"Retrieve messages on Basecamp 3.\" other:IsStandardTable=\"true\">");
        messages.append("<attr name=\"Id\" xs:type=\"long\" readonly=\"true\" key=\"true\" other:updaterequired=\"true\" required=\"false\" desc=\"The unique identifier of the message.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        messages.append("<attr name=\"ProjectId\" xs:type=\"long\" readonly=\"true\" required=\"false\" desc=\"The Project Id associated with the schedule.\" other:isinsertable=\"true\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Id\" references=\"Projects.Id\" />");
        messages.append("<attr name=\"MessageBoardId\" xs:type=\"long\" readonly=\"true\" desc=\"The Message Board Id that the message belongs to.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Parent/Id\" references=\"Projects.MessageBoardId\" />");
        messages.append("<attr name=\"Status\" xs:type=\"string\" readonly=\"false\" desc=\"The status of the message\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" />");
        messages.append("<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" desc=\"The type of the returned record.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        messages.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the message was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        messages.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the message was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Updated_At\" />");
        messages.append("<attr name=\"Content\" xs:type=\"string\" readonly=\"false\" desc=\"Provided content for the message\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        messages.append("<attr name=\"Subject\" xs:type=\"string\" readonly=\"false\" desc=\"Subject of the message\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" />");
        messages.append("<attr name=\"ParentTitle\" xs:type=\"string\" readonly=\"true\" desc=\"Title of the parent.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Parent/Title\" />");
        messages.append("<attr name=\"ParentType\" xs:type=\"string\" readonly=\"true\" desc=\"Type of the parent.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Parent/Type\" />");
        messages.append("<attr name=\"BucketName\" xs:type=\"string\" readonly=\"true\" desc=\"Name of the containing bucket.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Name\" />");
        messages.append("<attr name=\"BucketType\" xs:type=\"string\" readonly=\"true\" desc=\"Type of the containing bucket.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Type\" />");
        messages.append("<attr name=\"CreatorId\" xs:type=\"long\" readonly=\"true\" desc=\"The Id of the creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Id\" references=\"People.Id\" />");
        messages.append("<attr name=\"CreatorName\" xs:type=\"string\" readonly=\"true\" desc=\"The name of the creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Name\" />");
        messages.append("<attr name=\"CategoryId\" xs:type=\"long\" readonly=\"false\" desc=\"The Id of the category.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Category/Id\" />");
        messages.append("<attr name=\"CategoryName\" xs:type=\"string\" readonly=\"true\" desc=\"The name of the category.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Category/Name\" />");
        messages.append("<attr name=\"CommentsCount\" xs:type=\"integer\" readonly=\"true\" desc=\"Number of comments the document has.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"comments_count\" />");
        // IncludeReplies is the only input, a boolean marked readonly like the columns. Per its
        // desc, true asks for each message's replies.
        messages.append("<input name=\"IncludeReplies\" xs:type=\"boolean\" readonly=\"true\" desc=\"Set this to true to retrieve replies for each message.\" />");
        messages.append("</rsb:info>");
        messages.append("<rsb:script method=\"GET\">");
        messages.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        messages.append("<rsb:push item=\"out\" />");
        messages.append("</rsb:call>");
        messages.append("</rsb:script>");
        messages.append("<rsb:script method=\"POST\">");
        messages.append("<rsb:call op=\"basecampadoInsert\" output=\"out\">");
        messages.append("<rsb:push item=\"out\" />");
        messages.append("</rsb:call>");
        messages.append("</rsb:script>");
        messages.append("<rsb:script method=\"MERGE\">");
        messages.append("<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
        messages.append("<rsb:push item=\"out\" />");
        messages.append("</rsb:call>");
        messages.append("</rsb:script>");
        messages.append("</rsb:script>");
        String MESSAGES = messages.toString();
        V3.put("MESSAGES.RSD", MESSAGES);
        messages.setLength(0);

        //PEOPLE (V3)
        StringBuilder people = new StringBuilder();
        people.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        people.append("<rsb:info title=\"People\" desc=\"Retrieve People on Basecamp 3.\" other:IsStandardTable=\"true\">");
        people.append("<attr name=\"Id\" xs:type=\"long\" readonly=\"true\" key=\"true\" desc=\"The unique identifier for the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        people.append("<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" desc=\"The name of the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        people.append("<attr name=\"Owner\" xs:type=\"boolean\" readonly=\"true\" desc=\"Boolean value to show if the current person is the account owner.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        people.append("<attr name=\"Admin\" xs:type=\"boolean\" readonly=\"true\" desc=\"Boolean value to show if the current person is an admin or not.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        people.append("<attr name=\"Title\" xs:type=\"string\" readonly=\"true\" desc=\"The title of the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        people.append("<attr name=\"Bio\" xs:type=\"string\" readonly=\"true\" desc=\"Bio description of the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        people.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the record was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        people.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the record was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"updated_at\" />");
        people.append("<attr name=\"EmailAddress\" xs:type=\"string\" readonly=\"true\" desc=\"The email address of the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Email_Address\" />");
        people.append("<attr name=\"AttachableSgid\" xs:type=\"string\" readonly=\"true\" desc=\"The attachable Set Group ID.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"attachable_sgid\" />");
        people.append("<attr name=\"PersonableType\" xs:type=\"string\" readonly=\"true\" desc=\"Type of the person.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"personable_type\" />");
        people.append("<attr name=\"TimeZone\" xs:type=\"string\" readonly=\"true\" desc=\"Human readable timezone for the user.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"time_zone\" />");
        people.append("<attr name=\"CompanyId\" xs:type=\"long\" readonly=\"true\" desc=\"Id of users company.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"company/id\" />");
        people.append("<attr name=\"CompanyName\" xs:type=\"string\" readonly=\"true\" desc=\"Name of users company.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"company/name\" />");
        people.append("<input name=\"ProjectId\" xs:type=\"long\" readonly=\"true\" desc=\"Use filter to retrieve active people on the project with the given ID.\" references=\"Projects.Id\" />");
        people.append("</rsb:info>");
        people.append("<rsb:script method=\"GET\">");
        people.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        people.append("<rsb:push item=\"out\" />");
        people.append("</rsb:call>");
        people.append("</rsb:script>");
        people.append("</rsb:script>");
        String PEOPLEV3 = people.toString();
        V3.put("PEOPLE.RSD", PEOPLEV3);
        people.setLength(0);

        //PROJECT
        StringBuilder projects = new StringBuilder();
        projects.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // V3 Projects is the only V3 script with a DELETE block, matching the only V3 row with
        // isDeletable true. Name is required, and Description and Bookmarked are its other
        // writable columns.
        projects.append("<rsb:info title=\"Projects\" desc=\"Retrieve, create, update, and delete Projects on Basecamp 3.\" other:IsStandardTable=\"true\">");
        projects.append("<attr name=\"Id\" xs:type=\"long\" readonly=\"true\" key=\"true\" required=\"false\" other:updaterequired=\"true\" other:deleterequired=\"true\" desc=\"The unique identifier of the project.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        projects.append("<attr name=\"Status\" xs:type=\"string\" readonly=\"true\" desc=\"The status of the project.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        projects.append("<attr name=\"Purpose\" xs:type=\"string\" readonly=\"true\" desc=\"The purpose of the project.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        projects.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The creation time of the project.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        projects.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"Time when the project was updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Updated_At\" />");
        projects.append("<attr name=\"Description\" xs:type=\"string\" readonly=\"false\" desc=\"The description of the project.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        projects.append("<attr name=\"Name\" xs:type=\"string\" readonly=\"false\" desc=\"The name of the project.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" />");
        projects.append("<attr name=\"Bookmarked\" xs:type=\"boolean\" readonly=\"false\" desc=\"Boolean value for a bookmarked project.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        projects.append("<attr name=\"CalendarId\" xs:type=\"long\" readonly=\"true\" desc=\"Id of the project's Calendar.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"scheduleId\" />");
        projects.append("<attr name=\"ChatId\" xs:type=\"long\" readonly=\"true\" desc=\"Id of the project's Chat.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        projects.append("<attr name=\"ToDoSetId\" xs:type=\"long\" readonly=\"true\" desc=\"Id of the project's ToDo Set.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        projects.append("<attr name=\"MessageBoardId\" xs:type=\"long\" readonly=\"true\" desc=\"Id of the project's Message Board.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"message_boardId\" />");
        projects.append("<attr name=\"QuestionnaireId\" xs:type=\"long\" readonly=\"true\" desc=\"Id of the project's Questionnaire.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        projects.append("<attr name=\"VaultId\" xs:type=\"long\" readonly=\"true\" desc=\"Id of the project's Vault.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        projects.append("<attr name=\"InboxId\" xs:type=\"long\" readonly=\"true\" desc=\"Id of the project's Inbox.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        projects.append("<attr name=\"KanbanBoardId\" xs:type=\"long\" readonly=\"true\" desc=\"Id of the project's Kanban Board.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        projects.append("</rsb:info>");
        projects.append("<rsb:script method=\"GET\">");
        projects.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        projects.append("<rsb:push item=\"out\" />");
        projects.append("</rsb:call>");
        projects.append("</rsb:script>");
        projects.append("<rsb:script method=\"POST\">");
        projects.append("<rsb:call op=\"basecampadoInsert\" output=\"out\">");
        projects.append("<rsb:push item=\"out\" />");
        projects.append("</rsb:call>");
        projects.append("</rsb:script>");
        projects.append("<rsb:script method=\"MERGE\">");
        projects.append("<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
        projects.append("<rsb:push item=\"out\" />");
        projects.append("</rsb:call>");
        projects.append("</rsb:script>");
        projects.append("<rsb:script method=\"DELETE\">");
        projects.append("<rsb:call op=\"basecampadoDelete\" output=\"out\">");
        projects.append("<rsb:push item=\"out\" />");
        projects.append("</rsb:call>");
        projects.append("</rsb:script>");
        projects.append("</rsb:script>");
        String PROJECTSV3 = projects.toString();
        V3.put("PROJECTS.RSD", PROJECTSV3);
        projects.setLength(0);

        //PROJECT TOOLS
        StringBuilder projecttools = new StringBuilder();
        projecttools.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // ProjectTools is read only and has no key column. Every column reads a field prefixed
        // dock_, except ProjectId, which reads id.
        projecttools.append("<rsb:info title=\"ProjectTools\" desc=\"Retrieve project tools on Basecamp 3.\" other:IsStandardTable=\"true\">");
        projecttools.append("<attr name=\"Id\" xs:type=\"long\" other:xpath=\"dock_id\" desc=\"The id of the tool associated with the project.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        projecttools.append("<attr name=\"Name\" xs:type=\"string\" other:xpath=\"dock_name\" desc=\"The name of the tool associated with the project.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        projecttools.append("<attr name=\"AppUrl\" xs:type=\"string\" other:xpath=\"dock_app_url\" desc=\"The app url of the tool associated with this project.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        projecttools.append("<attr name=\"Enabled\" xs:type=\"boolean\" other:xpath=\"dock_enabled\" desc=\"Boolean value for a tool of the project.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        projecttools.append("<attr name=\"Position\" xs:type=\"int\" other:xpath=\"dock_position\" desc=\"The postion of the tool associated with this project.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        projecttools.append("<attr name=\"Title\" xs:type=\"string\" other:xpath=\"dock_title\" desc=\"The title of the tool associated with this project.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        projecttools.append("<attr name=\"Url\" xs:type=\"string\" other:xpath=\"dock_url\" desc=\"The url of the tool associated with this project.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        projecttools.append("<attr name=\"ProjectId\" xs:type=\"long\" other:xpath=\"id\" desc=\"The unique identifier of the project.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        projecttools.append("</rsb:info>");
        // ProjectTools is the only script that sets subrepeatelement. Together with
        // repeatelementxpath, it gives two repeat paths, /json/dock and /json/, at script level
        // before the GET block.
        projecttools.append("<rsb:set attr=\"subrepeatelement\" value=\"/json/dock\" />");
        projecttools.append("<rsb:set attr=\"repeatelementxpath\" value=\"/json/\" />");
        projecttools.append("<rsb:script method=\"GET\">");
        projecttools.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        projecttools.append("<rsb:push item=\"out\" />");
        projecttools.append("</rsb:call>");
        projecttools.append("</rsb:script>");
        projecttools.append("</rsb:script>");
        String PROJECTTOOLS = projecttools.toString();
        V3.put("PROJECTTOOLS.RSD", PROJECTTOOLS);
        projecttools.setLength(0);

        //QUESTIONS
        StringBuilder questions = new StringBuilder();
        questions.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // Questions supports GET, POST and MERGE. ProjectId and QuestionnaireId are insertable and
        // required but not updateable. Title and the three schedule columns for frequency, days
        // and time of day are required and writable on both paths.
        questions.append("<rsb:info title=\"Questions\" desc=\"Retrieve Questions on Basecamp 3.\" other:IsStandardTable=\"true\">");
        questions.append("<attr name=\"Id\" xs:type=\"long\" readonly=\"true\" key=\"true\" desc=\"The unique identifier of the question.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:updaterequired=\"true\" />");
        questions.append("<attr name=\"ProjectId\" xs:type=\"long\" readonly=\"true\" desc=\"The Id of the Project associated with the question list.\" other:isinsertable=\"true\" other:isupdateable=\"false\" other:isrequired=\"true\" other:xpath=\"bucket/id\" references=\"Projects.Id\" />");
        questions.append("<attr name=\"QuestionnaireId\" xs:type=\"long\" readonly=\"true\" desc=\"The Id of the questionnaire the question belongs to.\" other:isinsertable=\"true\" other:isupdateable=\"false\" other:isrequired=\"true\" other:xpath=\"parent/id\" />");
        questions.append("<attr name=\"Status\" xs:type=\"string\" readonly=\"true\" desc=\"The state of the question.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"status\" />");
        questions.append("<attr name=\"VisibleToClients\" xs:type=\"boolean\" readonly=\"true\" desc=\"Visible to clients\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"visible_to_clients\" />");
        questions.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the question was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"created_at\" />");
        questions.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the question was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"updated_at\" />");
        questions.append("<attr name=\"Title\" xs:type=\"string\" readonly=\"false\" desc=\"The title of the question.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" other:xpath=\"title\" />");
        questions.append("<attr name=\"InheritsStatus\" xs:type=\"boolean\" readonly=\"true\" desc=\"Inherits Status\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"inherits_status\" />");
        questions.append("<attr name=\"ParentTitle\" xs:type=\"string\" readonly=\"true\" desc=\"Title of the parent.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"parent/title\" />");
        questions.append("<attr name=\"ParentType\" xs:type=\"string\" readonly=\"true\" desc=\"Type of the parent.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"parent/type\" />");
        questions.append("<attr name=\"BucketName\" xs:type=\"string\" readonly=\"true\" desc=\"The question list bucket name.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"bucket/name\" />");
        questions.append("<attr name=\"BucketType\" xs:type=\"string\" readonly=\"true\" desc=\"The question list bucket type.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"bucket/type\" />");
        questions.append("<attr name=\"CreatorId\" xs:type=\"long\" readonly=\"true\" desc=\"Question creator Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator/id\" references=\"People.Id\" />");
        questions.append("<attr name=\"CreatorAttachableSgid\" xs:type=\"string\" readonly=\"true\" desc=\"Question creator Attachable SGID.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator/attachable_sgid\" />");
        questions.append("<attr name=\"CreatorName\" xs:type=\"string\" readonly=\"true\" desc=\"Question creator Name.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator/name\" />");
        questions.append("<attr name=\"CreatorEmailAddress\" xs:type=\"string\" readonly=\"true\" desc=\"Question creator Email Address.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator/email_address\" />");
        questions.append("<attr name=\"CreatorTitle\" xs:type=\"string\" readonly=\"true\" desc=\"Question creator Title.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator/title\" />");
        questions.append("<attr name=\"CreatorBio\" xs:type=\"string\" readonly=\"true\" desc=\"Question creator Bio.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator/bio\" />");
        questions.append("<attr name=\"CreatorCreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"Question creator creation date and time.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator/created_at\" />");
        questions.append("<attr name=\"CreatorUpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"Question creator update date and time.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator/updated_at\" />");
        questions.append("<attr name=\"CreatorAdmin\" xs:type=\"boolean\" readonly=\"true\" desc=\"Boolean indicating if the Question creator is an admin.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator/admin\" />");
        questions.append("<attr name=\"CreatorOwner\" xs:type=\"boolean\" readonly=\"true\" desc=\"Boolean indicating if the Question creator is an owner.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator/owner\" />");
        questions.append("<attr name=\"CreatorCompanyId\" xs:type=\"string\" readonly=\"true\" desc=\"Question creator's company Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator/company/id\" />");
        questions.append("<attr name=\"CreatorTimeZone\" xs:type=\"string\" readonly=\"true\" desc=\"Question creator's timezone.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator/time_zone\" />");
        questions.append("<attr name=\"CreatorCompanyName\" xs:type=\"string\" readonly=\"true\" desc=\"Question creator's company name.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"creator/company/name\" />");
        questions.append("<attr name=\"Paused\" xs:type=\"boolean\" readonly=\"true\" desc=\"Whether the question is paused\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"paused\" />");
        // ScheduleFrequency limits its values to every_day, every_week, every_other_week and
        // every_month through a values attribute.
        questions.append("<attr name=\"ScheduleFrequency\" xs:type=\"string\" readonly=\"false\" desc=\"How often do you want to ask.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" other:xpath=\"schedule/frequency\" values=\"every_day, every_week, every_other_week, every_month\" />");
        // ScheduleDays gives schedule/days as its xpath and indexes it as schedule/days[0] for the
        // aggregate, the same indexed form as the other list columns. ScheduleTimeOfDay below is
        // the only column in this class typed time.
        questions.append("<attr name=\"ScheduleDays\" xs:type=\"string\" readonly=\"false\" desc=\"How often do you want to ask in week.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" other:xpath=\"schedule/days\" other:aggregate=\"schedule/days[0]\" />");
        questions.append("<attr name=\"ScheduleTimeOfDay\" xs:type=\"time\" readonly=\"false\" desc=\"How often do you want to ask in time of day.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" other:xpath=\"schedule/time_of_day\" />");
        questions.append("<attr name=\"ScheduleWeekInstance\" xs:type=\"string\" readonly=\"true\" desc=\"The week instance of the schedule.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"schedule/week_instance\" />");
        questions.append("<attr name=\"ScheduleWeekInterval\" xs:type=\"string\" readonly=\"true\" desc=\"The week interval of the schedule.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"schedule/week_interval\" />");
        questions.append("<attr name=\"ScheduleMonthInterval\" xs:type=\"string\" readonly=\"true\" desc=\"The month interval of the schedule.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"schedule/month_interval\" />");
        questions.append("<attr name=\"ScheduleStartDate\" xs:type=\"date\" readonly=\"true\" desc=\"The start date of the schedule.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"schedule/start_date\" />");
        questions.append("<attr name=\"ScheduleDuration\" xs:type=\"string\" readonly=\"true\" desc=\"The duration of the schedule.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"schedule/duration\" />");
        questions.append("<attr name=\"ScheduleEndDate\" xs:type=\"date\" readonly=\"true\" desc=\"The end date of the schedule.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"schedule/end_date\" />");
        questions.append("<attr name=\"AnswersCount\" xs:type=\"int\" readonly=\"true\" desc=\"The number of answers to the question.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"answers_count\" />");
        questions.append("</rsb:info>");
        questions.append("<rsb:script method=\"GET\">");
        questions.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        questions.append("<rsb:push item=\"out\" />");
        questions.append("</rsb:call>");
        questions.append("</rsb:script>");
        questions.append("<rsb:script method=\"POST\">");
        questions.append("<rsb:call op=\"basecampadoInsert\" output=\"out\">");
        questions.append("<rsb:push item=\"out\" />");
        questions.append("</rsb:call>");
        questions.append("</rsb:script>");
        questions.append("<rsb:script method=\"MERGE\">");
        questions.append("<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
        questions.append("<rsb:push item=\"out\" />");
        questions.append("</rsb:call>");
        questions.append("</rsb:script>");
        questions.append("</rsb:script>");
        String QUESTIONS = questions.toString();
        V3.put("QUESTIONS.RSD", QUESTIONS);
        questions.setLength(0);

        //RECORDINGS
        StringBuilder recordings = new StringBuilder();
        recordings.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // Recordings is a read-only view with no projectidrequired flag. Instead, the Bucket input
        // takes one project id or a comma separated list and, per its desc, defaults to all active
        // projects.
        recordings.append("<rsb:info title=\"Recordings\" desc=\"Retrieve recordings on Basecamp 3 folders.\" other:IsStandardTable=\"true\">");
        // Id is the key and carries other:filterable false, the only column in this class with
        // that flag.
        recordings.append("<attr name=\"Id\" xs:type=\"long\" key=\"true\" other:filterable=\"false\" desc=\"The unique identifier of the topic.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        recordings.append("<attr name=\"Status\" xs:type=\"string\" desc=\"The status of the vault.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" values=\"active,archived,trashed\" />");
        // Type's values attribute lists eleven recording types, several in double-colon form such
        // as Schedule::Entry. Status above has a three-value list of its own.
        recordings.append("<attr name=\"Type\" xs:type=\"string\" desc=\"The type of the vault.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" values=\"Comment,Document,Message,Question::Answer,Schedule::Entry,Todo,Todolist,Upload,Kanban::Card,Kanban::Step,Vault\" />");
        recordings.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" desc=\"The date and time when the event was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        recordings.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" desc=\"The date and time when the event was last modified.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Updated_At\" />");
        recordings.append("<attr name=\"CreatorId\" xs:type=\"long\" desc=\"Event Creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Id\" references=\"People.Id\" />");
        recordings.append("<attr name=\"CreatorName\" xs:type=\"string\" desc=\"Event Creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Name\" />");
        recordings.append("<input name=\"Bucket\" xs:type=\"string\" desc=\"Single or comma separated list of project IDs. Default: All active projects visible to the current user\" />");
        recordings.append("</rsb:info>");
        recordings.append("<rsb:script method=\"GET\">");
        recordings.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        recordings.append("<rsb:push item=\"out\" />");
        recordings.append("</rsb:call>");
        recordings.append("</rsb:script>");
        recordings.append("</rsb:script>");
        String RECORDINGS = recordings.toString();
        V3.put("RECORDINGS.RSD", RECORDINGS);
        recordings.setLength(0);

        // V3's connection-test script has the same text as V2's SYS_CONNECT and is stored under
        // the same key in the V3 table.
        String SYS_CONNECT_V3 = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">"
            + "<rsb:info title=\"Sys_Connect\" description=\"This is a system table that you can use to test a connection.\">"
            + "</rsb:info>" + "<rsb:call op=\"basecampadoTestConnection\" />" + "</rsb:script>";
        V3.put("SYS_CONNECT.RSD", SYS_CONNECT_V3);

        // V3's SYS_INDEXES has the same text as the V2 one and is stored under the same key.
        String SYS_INDEXES_v3 = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"
            + "<rsb:info title=\"Sys_Indexes\" description=\"This is a system table that lists the indexes of the table.\">"
            + "<attr name=\"IndexName\" desc=\"The name of the index.\" />"
            + "<attr name=\"ColumnName\" desc=\"The name of the column.\" />"
            + "<attr name=\"CatalogName\" desc=\"The name of the catalog.\" />"
            + "<attr name=\"SchemaName\" desc=\"The name of the schema.\" />"
            + "<attr name=\"TableName\" desc=\"The name of the table.\" />"
            + "<attr name=\"IsUnique\" xs:type=\"boolean\" desc=\"Indicates whether the index value is unique.\" />"
            + "<attr name=\"IsPrimary\" xs:type=\"boolean\" desc=\"Indicates whether the column is primary key.\" />"
            + "<attr name=\"Type\" desc=\"The type of the column.\" />"
            + "<attr name=\"SortOrder\" desc=\"The order used in the collation of the index.\" />"
            + "<input name=\"TableName\" desc=\"The name of the table to list indexes for.\" />"
            + "</rsb:info>" + "<rsb:push op=\"coreListIndexes\" />" + "</rsb:script>";
        V3.put("SYS_INDEXES.RSD", SYS_INDEXES_v3);

        //TO DO LISTS
        StringBuilder toDolists = new StringBuilder();
        toDolists.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        toDolists.append("<rsb:info title=\"ToDoLists\" desc=\"Retrieve ToDoLists on Basecamp 3.\" other:IsStandardTable=\"true\">");
        toDolists.append("<attr name=\"Id\" xs:type=\"long\" readonly=\"true\" key=\"true\" required=\"false\" desc=\"The unique identifier of the topic.\" other:updaterequired=\"true\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        toDolists.append("<attr name=\"ProjectId\" xs:type=\"long\" readonly=\"false\" required=\"false\" desc=\"The Id of the Project associated with the to-do list.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"Bucket/Id\" references=\"Projects.Id\" />");
        toDolists.append("<attr name=\"ToDoSetId\" xs:type=\"long\" readonly=\"false\" desc=\"The Id of the To Do Set the to-do list belongs to.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" other:xpath=\"Parent/Id\" references=\"Projects.ToDoSetId\" />");
        toDolists.append("<attr name=\"Status\" xs:type=\"string\" readonly=\"true\" desc=\"The to-do status.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        toDolists.append("<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" desc=\"The record type.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        toDolists.append("<attr name=\"Name\" xs:type=\"string\" readonly=\"false\" desc=\"The to-do name.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" />");
        toDolists.append("<attr name=\"Completed\" xs:type=\"boolean\" readonly=\"true\" desc=\"The to-do state.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        toDolists.append("<attr name=\"CompletedRatio\" xs:type=\"string\" readonly=\"true\" desc=\"The to-do state in ratio.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"completed_ratio\" />");
        toDolists.append("<attr name=\"Description\" xs:type=\"string\" readonly=\"false\" desc=\"The to-do list description.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        toDolists.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the event was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        toDolists.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the record was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Updated_At\" />");
        toDolists.append("<attr name=\"BucketName\" xs:type=\"string\" readonly=\"true\" desc=\"The to-do list bucket name.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Name\" />");
        toDolists.append("<attr name=\"BucketType\" xs:type=\"string\" readonly=\"true\" desc=\"The to-do list bucket type.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Type\" />");
        toDolists.append("<attr name=\"ParentTitle\" xs:type=\"string\" readonly=\"true\" desc=\"Title of the parent.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Parent/Title\" />");
        toDolists.append("<attr name=\"ParentType\" xs:type=\"string\" readonly=\"true\" desc=\"Type of the parent.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Parent/Type\" />");
        toDolists.append("<attr name=\"CreatorId\" xs:type=\"long\" readonly=\"true\" desc=\"Event creator Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Id\" references=\"People.Id\" />");
        toDolists.append("<attr name=\"CreatorAttachableSgid\" xs:type=\"string\" readonly=\"true\" desc=\"Event creator Attachable SGID.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/attachable_sgid\" />");
        toDolists.append("<attr name=\"CreatorName\" xs:type=\"string\" readonly=\"true\" desc=\"Event creator Name.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Name\" />");
        toDolists.append("<attr name=\"CreatorEmailAddress\" xs:type=\"string\" readonly=\"true\" desc=\"Event creator Email Address.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/email_address\" />");
        toDolists.append("<attr name=\"CreatorTitle\" xs:type=\"string\" readonly=\"true\" desc=\"Event creator Title.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Title\" />");
        toDolists.append("<attr name=\"CreatorBio\" xs:type=\"string\" readonly=\"true\" desc=\"Event creator Bio.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Bio\" />");
        toDolists.append("<attr name=\"CreatorCreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"Event creator creation date and time.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/created_at\" />");
        toDolists.append("<attr name=\"CreatorUpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"Event creator update date and time.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/updated_at\" />");
        toDolists.append("<attr name=\"CreatorAdmin\" xs:type=\"boolean\" readonly=\"true\" desc=\"Boolean indicationg if the event creator is an admin.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/admin\" />");
        toDolists.append("<attr name=\"CreatorOwner\" xs:type=\"boolean\" readonly=\"true\" desc=\"Boolean indicationg if the event creator is an owner.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/owner\" />");
        toDolists.append("<attr name=\"CreatorTimeZone\" xs:type=\"string\" readonly=\"true\" desc=\"Event creator's timezone.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/time_zone\" />");
        toDolists.append("<attr name=\"CreatorCompanyId\" xs:type=\"long\" readonly=\"true\" desc=\"Event creator's company Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Company/Id\" />");
        toDolists.append("<attr name=\"CreatorCompanyName\" xs:type=\"string\" readonly=\"true\" desc=\"Event creator's company name.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Company/Name\" />");
        toDolists.append("<attr name=\"CommentsCount\" xs:type=\"integer\" readonly=\"true\" desc=\"Number of coments the document has.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"comments_count\" />");
        toDolists.append("</rsb:info>");
        toDolists.append("<rsb:script method=\"GET\">");
        toDolists.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        toDolists.append("<rsb:push item=\"out\" />");
        toDolists.append("</rsb:call>");
        toDolists.append("</rsb:script>");
        toDolists.append("<rsb:script method=\"POST\">");
        toDolists.append("<rsb:call op=\"basecampadoInsert\" output=\"out\">");
        toDolists.append("<rsb:push item=\"out\" />");
        toDolists.append("</rsb:call>");
        toDolists.append("</rsb:script>");
        toDolists.append("<rsb:script method=\"MERGE\">");
        toDolists.append("<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
        toDolists.append("<rsb:push item=\"out\" />");
        toDolists.append("</rsb:call>");
        toDolists.append("</rsb:script>");
        toDolists.append("</rsb:script>");
        String TODOLISTSV3 = toDolists.toString();
        V3.put("TODOLISTS.RSD", TODOLISTSV3);
        toDolists.setLength(0);

        //TO DO's v3
        StringBuilder toDos = new StringBuilder();
        toDos.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        toDos.append("<rsb:info title=\"ToDos\" desc=\"Retrieve ToDos on Basecamp 3.\" other:IsStandardTable=\"true\">");
        toDos.append("<attr name=\"Id\" xs:type=\"long\" readonly=\"true\" key=\"true\" required=\"false\" other:updaterequired=\"true\" desc=\"The unique identifier of the todo.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        toDos.append("<attr name=\"ProjectId\" xs:type=\"long\" readonly=\"true\" desc=\"The Id of the Project associated with the to-do list.\" other:isinsertable=\"true\" other:isupdateable=\"false\" other:isrequired=\"true\" other:xpath=\"Bucket/Id\" references=\"Projects.Id\" />");
        toDos.append("<attr name=\"ToDoListId\" xs:type=\"long\" readonly=\"true\" desc=\"The Id of the To Do list the to-do belongs to.\" other:isinsertable=\"true\" other:isupdateable=\"false\" other:isrequired=\"true\" other:xpath=\"Parent/Id\" references=\"ToDoLists.Id\" />");
        toDos.append("<attr name=\"Status\" xs:type=\"string\" readonly=\"true\" desc=\"The state the todo.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        toDos.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the event was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        toDos.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the record was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Updated_At\" />");
        toDos.append("<attr name=\"StartsOn\" xs:type=\"date\" readonly=\"false\" desc=\"The date and time when the todo should start.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"starts_on\" />");
        toDos.append("<attr name=\"DueOn\" xs:type=\"date\" readonly=\"false\" desc=\"The date and time when the todo is due.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:xpath=\"due_on\" />");
        toDos.append("<attr name=\"CommentsCount\" xs:type=\"integer\" readonly=\"true\" desc=\"Number of coments the document has.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"comments_count\" />");
        toDos.append("<attr name=\"Description\" xs:type=\"string\" readonly=\"false\" desc=\"The to-do list description.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" />");
        toDos.append("<attr name=\"Content\" xs:type=\"string\" readonly=\"false\" desc=\"What to do.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" />");
        // AssigneesIds follows the ParticipantsIds pattern of CalendarEvents: other:int_columnname
        // names assignee_ids, and the aggregate indexes assignee_ids[0].
        toDos.append("<attr name=\"AssigneesIds\" xs:type=\"string\" readonly=\"false\" desc=\"List of assigned user Ids.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:int_columnname=\"assignee_ids\" other:aggregate=\"assignee_ids[0]\" />");
        // Completed is writable and carries other:queryinclude true, the only column in this class
        // with that flag.
        toDos.append("<attr name=\"Completed\" xs:type=\"boolean\" readonly=\"false\" desc=\"The to-do state.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"false\" other:queryinclude=\"true\" />");
        // CompletedAt and the two CompletionCreator columns read paths under completion, down to
        // completion/creator/id, and are read only.
        toDos.append("<attr name=\"CompletedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The tdate and time when the todo was completed.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"completion/created_at\" />");
        toDos.append("<attr name=\"CompletionCreatorId\" xs:type=\"string\" readonly=\"true\" desc=\"The id of the user who completed the todo.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"completion/creator/id\" />");
        toDos.append("<attr name=\"CompletionCreatorName\" xs:type=\"string\" readonly=\"true\" desc=\"The name of the user who completed the todo.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"completion/creator/name\" />");
        toDos.append("<attr name=\"BucketName\" xs:type=\"string\" readonly=\"true\" desc=\"The to-do list bucket name.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Name\" />");
        toDos.append("<attr name=\"BucketType\" xs:type=\"string\" readonly=\"true\" desc=\"The to-do list bucket type.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Type\" />");
        toDos.append("<attr name=\"ParentTitle\" xs:type=\"string\" readonly=\"true\" desc=\"Title of the parent.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Parent/Title\" />");
        toDos.append("<attr name=\"ParentType\" xs:type=\"string\" readonly=\"true\" desc=\"Type of the parent.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Parent/Type\" />");
        toDos.append("<attr name=\"CreatorId\" xs:type=\"long\" readonly=\"true\" desc=\"Event creator Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Id\" references=\"People.Id\" />");
        toDos.append("<attr name=\"CreatorAttachableSgid\" xs:type=\"string\" readonly=\"true\" desc=\"Event creator Attachable SGID.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/attachable_sgid\" />");
        toDos.append("<attr name=\"CreatorName\" xs:type=\"string\" readonly=\"true\" desc=\"Event creator Name.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Name\" />");
        toDos.append("<attr name=\"CreatorEmailAddress\" xs:type=\"string\" readonly=\"true\" desc=\"Event creator Email Address.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/email_address\" />");
        toDos.append("<attr name=\"CreatorTitle\" xs:type=\"string\" readonly=\"true\" desc=\"Event creator Title.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Title\" />");
        toDos.append("<attr name=\"CreatorBio\" xs:type=\"string\" readonly=\"true\" desc=\"Event creator Bio.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Bio\" />");
        toDos.append("<attr name=\"CreatorCreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"Event creator creation date and time.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/created_at\" />");
        toDos.append("<attr name=\"CreatorUpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"Event creator update date and time.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/updated_at\" />");
        toDos.append("<attr name=\"CreatorAdmin\" xs:type=\"boolean\" readonly=\"true\" desc=\"Boolean indicationg if the event creator is an admin.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/admin\" />");
        toDos.append("<attr name=\"CreatorOwner\" xs:type=\"boolean\" readonly=\"true\" desc=\"Boolean indicationg if the event creator is an owner.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/owner\" />");
        toDos.append("<attr name=\"CreatorTimeZone\" xs:type=\"string\" readonly=\"true\" desc=\"Event creator's timezone.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/time_zone\" />");
        toDos.append("<attr name=\"CreatorCompanyId\" xs:type=\"string\" readonly=\"true\" desc=\"Event creator's company Id.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Company/Id\" />");
        toDos.append("<attr name=\"CreatorCompanyName\" xs:type=\"string\" readonly=\"true\" desc=\"Event creator's company name.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Company/Name\" />");
        toDos.append("</rsb:info>");
        toDos.append("<rsb:script method=\"GET\">");
        toDos.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        toDos.append("<rsb:push item=\"out\" />");
        toDos.append("</rsb:call>");
        toDos.append("</rsb:script>");
        toDos.append("<rsb:script method=\"POST\">");//POST
        toDos.append("<rsb:call op=\"basecampadoInsert\" output=\"out\">");
        toDos.append("<rsb:push item=\"out\" />");
        toDos.append("</rsb:call>");
        toDos.append("</rsb:script>");
        toDos.append("<rsb:script method=\"MERGE\">");//UPDATE
        toDos.append("<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
        toDos.append("<rsb:push item=\"out\" />");
        toDos.append("</rsb:call>");
        toDos.append("</rsb:script>");
        toDos.append("</rsb:script>");
        String TODOSV3 = toDos.toString();
        V3.put("TODOS.RSD", TODOSV3);
        toDos.setLength(0);

        // This is the script for the "Uploads" table.
        StringBuilder uploads = new StringBuilder();
        uploads.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // Uploads is a read-only view with only a GET block. ProjectId, VaultId, Status, Title and
        // ContentType have readonly false, yet every write flag is false, so it is the write flags
        // rather than readonly that line up with the row's VIEW kind.
        uploads.append("<rsb:info title=\"Uploads\" desc=\"Retrieve Uploads on Basecamp 3.\" other:IsStandardTable=\"true\">");
        uploads.append("<attr name=\"Id\" xs:type=\"long\" readonly=\"true\" key=\"true\" required=\"false\" desc=\"The unique identifier for the file uploaded.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        uploads.append("<attr name=\"ProjectId\" xs:type=\"long\" readonly=\"false\" required=\"false\" desc=\"The Id of the Project associated with the file uploaded.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Id\" references=\"Projects.Id\" />");
        uploads.append("<attr name=\"VaultId\" xs:type=\"long\" readonly=\"false\" desc=\"The Vault Id associated with the file uploaded.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Parent/Id\" references=\"Vaults.Id\" />");
        uploads.append("<attr name=\"Status\" xs:type=\"string\" readonly=\"false\" desc=\"The status of the vault.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        uploads.append("<attr name=\"Title\" xs:type=\"string\" readonly=\"false\" desc=\"The title of the file uploaded.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        uploads.append("<attr name=\"ContentType\" xs:type=\"string\" readonly=\"false\" desc=\"The content type of the file uploaded\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"content_type\" />");
        uploads.append("<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" desc=\"The type of the returned record.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        uploads.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the file uploaded was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        uploads.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the file uploaded was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Updated_At\" />");
        uploads.append("<attr name=\"ParentTitle\" xs:type=\"string\" readonly=\"true\" desc=\"Title of the parent.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Parent/Title\" />");
        uploads.append("<attr name=\"ParentType\" xs:type=\"string\" readonly=\"true\" desc=\"Type of the parent.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Parent/Type\" />");
        uploads.append("<attr name=\"BucketName\" xs:type=\"string\" readonly=\"true\" desc=\"Name of the containing bucket.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Name\" />");
        uploads.append("<attr name=\"BucketType\" xs:type=\"string\" readonly=\"true\" desc=\"Type of the containing bucket.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Type\" />");
        uploads.append("<attr name=\"CreatorId\" xs:type=\"long\" readonly=\"true\" desc=\"The Id of the creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Id\" references=\"People.Id\" />");
        uploads.append("<attr name=\"CreatorName\" xs:type=\"string\" readonly=\"true\" desc=\"The name of the creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Name\" />");
        uploads.append("<attr name=\"CommentsCount\" xs:type=\"integer\" readonly=\"true\" desc=\"Number of comments the file uploaded has.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"comments_count\" />");
        uploads.append("<attr name=\"DownloadURL\" xs:type=\"string\" readonly=\"true\" desc=\"Number of comments the file uploaded has.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"download_url\" />");
        uploads.append("<attr name=\"ByteSize\" xs:type=\"integer\" readonly=\"true\" desc=\"Number of comments the file uploaded has.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"byte_size\" />");
        uploads.append("</rsb:info>");
        uploads.append("<rsb:script method=\"GET\">");
        uploads.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        uploads.append("<rsb:push item=\"out\" />");
        uploads.append("</rsb:call>");
        uploads.append("</rsb:script>");
        uploads.append("</rsb:script>");
        String UPLOADS = uploads.toString();
        V3.put("UPLOADS.RSD", UPLOADS);
        uploads.setLength(0);

        // This is the script for the "Vaults" table.
        StringBuilder vaults = new StringBuilder();
        vaults.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        // Vaults supports GET, POST and MERGE and is marked projectidrequired. Title is its only
        // writable column and is required. A VaultId input referencing Projects.VaultId names the
        // vault a record belongs to, per its desc.
        vaults.append("<rsb:info title=\"Vaults\" desc=\"Retrieve Vaults(folders) on Basecamp 3 folders.\" other:projectidrequired=\"true\" other:IsStandardTable=\"true\">");
        vaults.append("<attr name=\"Id\" xs:type=\"long\" readonly=\"true\" key=\"true\" other:updaterequired=\"true\" required=\"false\" desc=\"The unique identifier of the topic.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        vaults.append("<attr name=\"ProjectId\" xs:type=\"long\" readonly=\"true\" required=\"false\" desc=\"The Project Id associated with the vault.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" references=\"Projects.Id\" other:mirror=\"true\" />");
        vaults.append("<attr name=\"Status\" xs:type=\"string\" readonly=\"true\" desc=\"The status of the vault.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        vaults.append("<attr name=\"Title\" xs:type=\"string\" readonly=\"false\" desc=\"The title of the returned record.\" other:isinsertable=\"true\" other:isupdateable=\"true\" other:isrequired=\"true\" />");
        vaults.append("<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" desc=\"The type of the returned record.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" />");
        vaults.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the record was created.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Created_At\" />");
        vaults.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" readonly=\"true\" desc=\"The date and time when the record was last updated.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Updated_At\" />");
        // ParentId reads Parent/Id, the same path that V3 Documents and Uploads read for their
        // VaultId columns.
        vaults.append("<attr name=\"ParentId\" xs:type=\"long\" readonly=\"true\" desc=\"Id of the parent.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Parent/Id\" />");
        vaults.append("<attr name=\"ParentTitle\" xs:type=\"string\" readonly=\"true\" desc=\"Title of the parent.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Parent/Title\" />");
        vaults.append("<attr name=\"ParentType\" xs:type=\"string\" readonly=\"true\" desc=\"Type of the parent.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Parent/Type\" />");
        vaults.append("<attr name=\"BucketId\" xs:type=\"long\" readonly=\"true\" desc=\"Id of the containing bucket.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Id\" />");
        vaults.append("<attr name=\"BucketName\" xs:type=\"string\" readonly=\"true\" desc=\"Name of the containing bucket.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Name\" />");
        vaults.append("<attr name=\"BucketType\" xs:type=\"string\" readonly=\"true\" desc=\"Type of the containing bucket.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Bucket/Type\" />");
        vaults.append("<attr name=\"CreatorId\" xs:type=\"long\" readonly=\"true\" desc=\"The Id of the creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" references=\"People.Id\" other:xpath=\"Creator/Id\" />");
        vaults.append("<attr name=\"CreatorName\" xs:type=\"string\" readonly=\"true\" desc=\"The name of the creator.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"Creator/Name\" />");
        vaults.append("<attr name=\"DocumentsCount\" xs:type=\"integer\" readonly=\"true\" desc=\"Number of documents the vault contains.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"documents_count\" />");
        vaults.append("<attr name=\"UploadsCount\" xs:type=\"integer\" readonly=\"true\" desc=\"Number of uploads the vault contains.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"uploads_count\" />");
        vaults.append("<attr name=\"VaultsCount\" xs:type=\"integer\" readonly=\"true\" desc=\"Number of vaults the vault contains.\" other:isinsertable=\"false\" other:isupdateable=\"false\" other:isrequired=\"false\" other:xpath=\"vaults_count\" />");
        vaults.append("<input name=\"VaultId\" xs:type=\"long\" desc=\"The Vault Id that the record belongs to.\" references=\"Projects.VaultId\" />");
        vaults.append("</rsb:info>");
        vaults.append("<rsb:script method=\"GET\">");
        vaults.append("<rsb:call op=\"basecampadoSelect\" output=\"out\">");
        vaults.append("<rsb:push item=\"out\" />");
        vaults.append("</rsb:call>");
        vaults.append("</rsb:script>");
        vaults.append("<rsb:script method=\"POST\">");//POST
        vaults.append("<rsb:call op=\"basecampadoInsert\" output=\"out\">");
        vaults.append("<rsb:push item=\"out\" />");
        vaults.append("</rsb:call>");
        vaults.append("</rsb:script>");
        vaults.append("<rsb:script method=\"MERGE\">");//UPDATE
        vaults.append("<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
        vaults.append("<rsb:push item=\"out\" />");
        vaults.append("</rsb:call>");
        vaults.append("</rsb:script>");
        vaults.append("</rsb:script>");
        String VAULTS = vaults.toString();
        V3.put("VAULTS.RSD", VAULTS);
        vaults.setLength(0);

        //custom operations:

        //ChangeColumnColor
        StringBuilder changecolumncolor = new StringBuilder();
        // Every V3-only procedure sets a url attribute as well as operationName. The url text
        // keeps its numbered placeholders in braces exactly as written; nothing in this class
        // replaces them.
        changecolumncolor.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        changecolumncolor.append("<rsb:info title=\"ChangeColumnColor\" description=\"Allows changing the color of the column.\">");
        changecolumncolor.append("<input name=\"ProjectId\" desc=\"Id of the project.\" required=\"true\" />");
        changecolumncolor.append("<input name=\"CardTableColumnId\" desc=\"The CardTableColumn Id.\" required=\"true\" />");
        // Color's allowed values, eleven colour names, appear only in its desc; there is no values
        // attribute on it.
        changecolumncolor.append("<input name=\"Color\" desc=\"The color. Available values are white, red, orange, yellow, green, blue, aqua, purple, gray, pink and brown.\" required=\"true\" />");
        changecolumncolor.append("<output name=\"Success\" desc=\"This value shows a boolean indication of whether the operation was successful or not.\" />");
        changecolumncolor.append("</rsb:info>");
        changecolumncolor.append("<rsb:set attr=\"operationName\" value=\"ChangeColumnColor\" />");
        changecolumncolor.append("<rsb:set attr=\"url\" value=\"{0}card_tables/columns/{2}/color\" />");
        changecolumncolor.append("<rsb:call op=\"basecampadoExecuteOperation\" output=\"out\">");
        changecolumncolor.append("<rsb:push item=\"out\" />");
        changecolumncolor.append("</rsb:call>");
        changecolumncolor.append("</rsb:script>");
        String CHANGECOLUMNCOLOR = changecolumncolor.toString();
        V3.put("CHANGECOLUMNCOLOR.RSB", CHANGECOLUMNCOLOR);
        changecolumncolor.setLength(0);

        //on_hold section for column
        StringBuilder createOnHoldSectionColumn = new StringBuilder();
        // CreateOnHoldSectionColumn and RemoveOnHoldSectionColumn take the same two required
        // inputs and set the same url text. They differ only in title, description and
        // operationName.
        createOnHoldSectionColumn.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        createOnHoldSectionColumn.append("<rsb:info title=\"CreateOnHoldSectionColumn\" description=\"Creates an 'on_hold' section in the column.\">");
        createOnHoldSectionColumn.append("<input name=\"ProjectId\" desc=\"Id of the project.\" required=\"true\" />");
        createOnHoldSectionColumn.append("<input name=\"CardTableColumnId\" desc=\"The CardTableColumn Id.\" required=\"true\" />");
        createOnHoldSectionColumn.append("<output name=\"Success\" desc=\"This value shows a boolean indication of whether the operation was successful or not.\" />");
        createOnHoldSectionColumn.append("</rsb:info>");
        createOnHoldSectionColumn.append("<rsb:set attr=\"operationName\" value=\"CreateOnHoldSectionColumn\" />");
        createOnHoldSectionColumn.append("<rsb:set attr=\"url\" value=\"{0}card_tables/columns/{2}/on_hold\" />");
        createOnHoldSectionColumn.append("<rsb:call op=\"basecampadoExecuteOperation\" output=\"out\">");
        createOnHoldSectionColumn.append("<rsb:push item=\"out\" />");
        createOnHoldSectionColumn.append("</rsb:call>");
        createOnHoldSectionColumn.append("</rsb:script>");
        String CREATEONHOLDSECTIONCOLUMN = createOnHoldSectionColumn.toString();
        V3.put("CREATEONHOLDSECTIONCOLUMN.RSB", CREATEONHOLDSECTIONCOLUMN);
        createOnHoldSectionColumn.setLength(0);

        //GetOauthAccessToken
        StringBuilder getOAuthAccessToken = new StringBuilder();
        // V3 keeps its own copy of each OAuth procedure, with text identical to V2's but built by
        // a separate builder, so editing one catalog's copy leaves the other unchanged.
        getOAuthAccessToken.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        getOAuthAccessToken.append("<rsb:info title=\"GetOAuthAccessToken\" description=\"Gets the OAuth access token from Basecamp. \">");
        getOAuthAccessToken.append("<input name=\"AuthMode\" desc=\"WEB or APP. The Basecamp authentication mode. Default is APP.\" default=\"APP\" required=\"true\" />");
        getOAuthAccessToken.append("<input name=\"CallbackUrl\" desc=\"The URL the user will be redirected to after authorizing your application.\" />");
        getOAuthAccessToken.append("<input name=\"Verifier\" desc=\"The verifier token returned by Basecamp. Required for only the Web AuthMode.\" />");
        getOAuthAccessToken.append("<input name=\"State\" desc=\"This field indicates any state that may be useful to your application upon receipt of the response. Your application receives the same value it sent, as this parameter makes a round-trip to Basecamp authorization server and back. Uses include redirecting the user to the correct resource in your site, using nonces, and mitigating cross-site request forgery.\" />");
        getOAuthAccessToken.append("<input name=\"*\" />");
        getOAuthAccessToken.append("<output name=\"OAuthAccessToken\" desc=\"The OAuth token.\" />");
        getOAuthAccessToken.append("<output name=\"OAuthRefreshToken\" desc=\"The OAuth refresh token.\" />");
        getOAuthAccessToken.append("<output name=\"ExpiresIn\" desc=\"The remaining lifetime for the access token in seconds.\" />");
        getOAuthAccessToken.append("</rsb:info>");
        getOAuthAccessToken.append("<rsb:set attr=\"operationName\" value=\"GetOAuthAccessToken\" />");
        getOAuthAccessToken.append("<rsb:call op=\"basecampadoExecuteOperation\" out=\"out\">");
        getOAuthAccessToken.append("<rsb:push item=\"out\" />");
        getOAuthAccessToken.append("</rsb:call>");
        getOAuthAccessToken.append("</rsb:script>");
        String GETOAUTHACCESSTOKENV3 = getOAuthAccessToken.toString();
        V3.put("GETOAUTHACCESSTOKEN.RSB", GETOAUTHACCESSTOKENV3);
        getOAuthAccessToken.setLength(0);

        //GetOAuthAuthorizationURL
        StringBuilder getOAuthAuthorizationURL = new StringBuilder();
        getOAuthAuthorizationURL.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        getOAuthAuthorizationURL.append("<rsb:info title=\"GetOAuthAuthorizationURL\" description=\"Gets the Basecamp authorization URL. Access the URL returned in the output in a Web browser. This requests the access token that can be used as part of the connection string to Basecamp.\">");
        getOAuthAuthorizationURL.append("<input name=\"CallbackUrl\" desc=\"The URL that Basecamp will return to after the user has authorized your app.\" />");
        getOAuthAuthorizationURL.append("<input name=\"State\" desc=\"This field indicates any state that may be useful to your application upon receipt of the response. Your application receives the same value it sent, as this parameter makes a round-trip to Basecamp authorization server and back. Uses include redirecting the user to the correct resource in your site, using nonces, and mitigating cross-site request forgery.\" />");
        getOAuthAuthorizationURL.append("<input name=\"*\" />");
        getOAuthAuthorizationURL.append("<output name=\"URL\" desc=\"The URL to be entered into a Web browser to obtain the verifier token and authorize the data provider with.\" />");
        getOAuthAuthorizationURL.append("</rsb:info>");
        getOAuthAuthorizationURL.append("<rsb:set attr=\"operationName\" value=\"GetOAuthAuthorizationURL\" />");
        getOAuthAuthorizationURL.append("<rsb:call op=\"basecampadoExecuteOperation\" out=\"out\">");
        getOAuthAuthorizationURL.append("<rsb:push item=\"out\" />");
        getOAuthAuthorizationURL.append("</rsb:call>");
        getOAuthAuthorizationURL.append("</rsb:script>");
        String GETOAUTHAUTHORIZATIONURLV3 = getOAuthAuthorizationURL.toString();
        V3.put("GETOAUTHAUTHORIZATIONURL.RSB", GETOAUTHAUTHORIZATIONURLV3);
        getOAuthAuthorizationURL.setLength(0);

        //Move cards to the specified column
        StringBuilder movecard = new StringBuilder();
        // MoveCard requires ProjectId, CardTableCardId and CardTableColumnId and reports a Success
        // output, like the other card procedures.
        movecard.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        movecard.append("<rsb:info title=\"MoveCard\" description=\"Allows moving of a card to 'In Progress' State.\">");
        movecard.append("<input name=\"ProjectId\" desc=\"Id of the project.\" required=\"true\" />");
        movecard.append("<input name=\"CardTableCardId\" desc=\"The CardTableCard Id.\" required=\"true\" />");
        movecard.append("<input name=\"CardTableColumnId\" desc=\"The CardTableColumn Id.\" required=\"true\" />");
        movecard.append("<output name=\"Success\" desc=\"This value shows a boolean indication of whether the operation was successful or not.\" />");
        movecard.append("</rsb:info>");
        movecard.append("<rsb:set attr=\"operationName\" value=\"MoveCard\" />");
        movecard.append("<rsb:set attr=\"url\" value=\"{0}card_tables/cards/{2}/moves\" />");
        movecard.append("<rsb:call op=\"basecampadoExecuteOperation\" output=\"out\">");
        movecard.append("<rsb:push item=\"out\" />");
        movecard.append("</rsb:call>");
        movecard.append("</rsb:script>");
        String MOVECARD = movecard.toString();
        V3.put("MOVECARD.RSB", MOVECARD);
        movecard.setLength(0);

        //Move a card to a different column or position on the card table with ID.
        StringBuilder movecardonboard = new StringBuilder();
        // MoveCardOnBoard is the only card procedure whose inputs carry a type attribute, set to
        // long on all four. Per its desc, Position is zero-indexed within the destination column,
        // so 0 is the first slot.
        movecardonboard.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        movecardonboard.append("<rsb:info title=\"MoveCardOnBoard\" description=\"Move a card to a different column or position on the card table with ID.\">");
        movecardonboard.append("<input name=\"CardTableId\" type=\"long\" desc=\"Id of the card table.\" required=\"true\" />");
        movecardonboard.append("<input name=\"CardId\" type=\"long\" desc=\"The card recording ID to move.\" required=\"true\" />");
        movecardonboard.append("<input name=\"DestinationId\" type=\"long\" desc=\"The destination column recording ID.\" required=\"true\" />");
        movecardonboard.append("<input name=\"Position\" type=\"long\" desc=\"Zero-indexed position within the destination column.\" required=\"true\" />");
        movecardonboard.append("<output name=\"Success\" desc=\"This value shows a boolean indication of whether the operation was successful or not.\" />");
        movecardonboard.append("</rsb:info>");
        movecardonboard.append("<rsb:set attr=\"operationName\" value=\"MoveCardOnBoard\" />");
        movecardonboard.append("<rsb:set attr=\"url\" value=\"{0}card_tables/{1}/moves.json\" />");
        movecardonboard.append("<rsb:call op=\"basecampadoExecuteOperation\" output=\"out\">");
        movecardonboard.append("<rsb:push item=\"out\" />");
        movecardonboard.append("</rsb:call>");
        movecardonboard.append("</rsb:script>");
        String MOVECARDONBOARD = movecardonboard.toString();
        V3.put("MOVECARDONBOARD.RSB", MOVECARDONBOARD);
        movecardonboard.setLength(0);

        //Move a column within the card table.
        StringBuilder movecolumn = new StringBuilder();
        // MoveColumn requires ProjectId, CardTableCardId, SourceId and TargetId. Position is
        // optional, and its desc gives 1 as the default and leaves Triage, Not Now and Done out of
        // the count.
        movecolumn.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        movecolumn.append("<rsb:info title=\"MoveColumn\" description=\"Allows moving of a column.\">");
        movecolumn.append("<input name=\"ProjectId\" desc=\"Id of the project.\" required=\"true\" />");
        movecolumn.append("<input name=\"CardTableCardId\" desc=\"The CardTableCard Id.\" required=\"true\" />");
        movecolumn.append("<input name=\"SourceId\" desc=\"The id of the column to move.\" required=\"true\" />");
        movecolumn.append("<input name=\"TargetId\" desc=\"The id of the card table in which we want to move the column.\" required=\"true\" />");
        movecolumn.append("<input name=\"Position\" desc=\"Index among the columns (ignoring Triage, Not Now or Done). Default value is 1.\" />");
        movecolumn.append("<output name=\"Success\" desc=\"Project star result.\" />");
        movecolumn.append("</rsb:info>");
        movecolumn.append("<rsb:set attr=\"operationName\" value=\"MoveColumn\" />");
        movecolumn.append("<rsb:set attr=\"url\" value=\"{0}card_tables/{2}/moves\" />");
        movecolumn.append("<rsb:call op=\"basecampadoExecuteOperation\" output=\"out\">");
        movecolumn.append("<rsb:push item=\"out\" />");
        movecolumn.append("</rsb:call>");
        movecolumn.append("</rsb:script>");
        String MOVECOLUMN = movecolumn.toString();
        V3.put("MOVECOLUMN.RSB", MOVECOLUMN);
        movecolumn.setLength(0);

        //Pause a question with an ID
        StringBuilder pausequestion = new StringBuilder();
        // PauseQuestion requires only QuestionID and returns Success. ResumeQuestion below sets
        // the identical url text, so operationName is the value that differs between the two.
        pausequestion.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        pausequestion.append("<rsb:info title=\"PauseQuestion\" description=\"Pauses the question with an ID\">");
        pausequestion.append("<input name=\"QuestionID\" desc=\"The Question Id.\" required=\"true\" />");
        pausequestion.append("<output name=\"Success\" desc=\"This value shows a boolean indication of whether the operation was successful or not.\" />");
        pausequestion.append("</rsb:info>");
        pausequestion.append("<rsb:set attr=\"operationName\" value=\"PauseQuestion\" />");
        pausequestion.append("<rsb:set attr=\"url\" value=\"{0}questions/{1}/pause.json\" />");
        pausequestion.append("<rsb:call op=\"basecampadoExecuteOperation\" output=\"out\">");
        pausequestion.append("<rsb:push item=\"out\" />");
        pausequestion.append("</rsb:call>");
        pausequestion.append("</rsb:script>");
        String PAUSEQUESTION = pausequestion.toString();
        V3.put("PAUSEQUESTION.RSB", PAUSEQUESTION);
        pausequestion.setLength(0);

        // This is the script for the "RefreshOAuthAccessToken" stored procedure.
        StringBuilder refreshOAuthAccessToken = new StringBuilder();
        // Same text as the V2 refresh script, including the toout output name.
        refreshOAuthAccessToken.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        refreshOAuthAccessToken.append("<rsb:info title=\"RefreshOAuthAccessToken\" description=\"Refreshes the OAuth access token used for authentication with various Basecamp services.\">");
        refreshOAuthAccessToken.append("<input name=\"OAuthRefreshToken\" desc=\"The refresh token returned with the previous access token.\" required=\"true\" />");
        refreshOAuthAccessToken.append("<input name=\"*\" />");
        refreshOAuthAccessToken.append("<output name=\"OAuthAccessToken\" desc='The authentication token returned from Basecamp. This can be used in subsequent calls to other operations for this particular service.' />");
        refreshOAuthAccessToken.append("<output name=\"OAuthRefreshToken\" desc='A token that may be used to obtain a new access token.' />");
        refreshOAuthAccessToken.append("<output name=\"ExpiresIn\" desc='The remaining lifetime on the access token.' />");
        refreshOAuthAccessToken.append("</rsb:info>");
        refreshOAuthAccessToken.append("<rsb:set attr=\"operationName\" value=\"RefreshOAuthAccessToken\" />");
        refreshOAuthAccessToken.append("<rsb:call op=\"basecampadoExecuteOperation\" out=\"toout\">");
        refreshOAuthAccessToken.append("<rsb:push item=\"toout\" />");
        refreshOAuthAccessToken.append("</rsb:call>");
        refreshOAuthAccessToken.append("</rsb:script>");
        String REFRESHOAUTHACCESSTOKENV3 = refreshOAuthAccessToken.toString();
        V3.put("REFRESHOAUTHACCESSTOKEN.RSB", REFRESHOAUTHACCESSTOKENV3);
        refreshOAuthAccessToken.setLength(0);

        //Removes an 'on_hold' section in the column.
        StringBuilder removeOnHoldSectionColumn = new StringBuilder();
        // Same inputs and url text as CreateOnHoldSectionColumn.
        removeOnHoldSectionColumn.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        removeOnHoldSectionColumn.append("<rsb:info title=\"RemoveOnHoldSectionColumn\" description=\"Removes an 'on_hold' section in the column.\">");
        removeOnHoldSectionColumn.append("<input name=\"ProjectId\" desc=\"Id of the project.\" required=\"true\" />");
        removeOnHoldSectionColumn.append("<input name=\"CardTableColumnId\" desc=\"The CardTableColumn Id.\" required=\"true\" />");
        removeOnHoldSectionColumn.append("<output name=\"Success\" desc=\"This value shows a boolean indication of whether the operation was successful or not.\" />");
        removeOnHoldSectionColumn.append("</rsb:info>");
        removeOnHoldSectionColumn.append("<rsb:set attr=\"operationName\" value=\"RemoveOnHoldSectionColumn\" />");
        removeOnHoldSectionColumn.append("<rsb:set attr=\"url\" value=\"{0}card_tables/columns/{2}/on_hold\" />");
        removeOnHoldSectionColumn.append("<rsb:call op=\"basecampadoExecuteOperation\" output=\"out\">");
        removeOnHoldSectionColumn.append("<rsb:push item=\"out\" />");
        removeOnHoldSectionColumn.append("</rsb:call>");
        removeOnHoldSectionColumn.append("</rsb:script>");
        String REMOVEONHOLDSECTIONCOLUMN = removeOnHoldSectionColumn.toString();
        V3.put("REMOVEONHOLDSECTIONCOLUMN.RSB", REMOVEONHOLDSECTIONCOLUMN);
        removeOnHoldSectionColumn.setLength(0);

        //Resume the question with an ID
        StringBuilder resumeQuestion = new StringBuilder();
        resumeQuestion.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        resumeQuestion.append("<rsb:info title=\"ResumeQuestion\" description=\"Resume the question with an ID\">");
        resumeQuestion.append("<input name=\"QuestionID\" desc=\"The Question Id.\" required=\"true\" />");
        resumeQuestion.append("<output name=\"Success\" desc=\"This value shows a boolean indication of whether the operation was successful or not.\" />");
        resumeQuestion.append("</rsb:info>");
        resumeQuestion.append("<rsb:set attr=\"operationName\" value=\"ResumeQuestion\" />");
        resumeQuestion.append("<rsb:set attr=\"url\" value=\"{0}questions/{1}/pause.json\" />");
        resumeQuestion.append("<rsb:call op=\"basecampadoExecuteOperation\" output=\"out\">");
        resumeQuestion.append("<rsb:push item=\"out\" />");
        resumeQuestion.append("</rsb:call>");
        resumeQuestion.append("</rsb:script>");
        String RESUMEQUESTION = resumeQuestion.toString();
        V3.put("RESUMEQUESTION.RSB", RESUMEQUESTION);
        resumeQuestion.setLength(0);

        //UnWatchColumn
        StringBuilder unwatchColumn = new StringBuilder();
        // UnWatchColumn and WatchColumn share their inputs and url text; the operationName set
        // before the call is the value that differs.
        unwatchColumn.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        unwatchColumn.append("<rsb:info title=\"UnWatchColumn\" description=\"Stops watching the column.\">");
        unwatchColumn.append("<input name=\"ProjectId\" desc=\"Id of the project.\" required=\"true\" />");
        unwatchColumn.append("<input name=\"CardTableColumnId\" desc=\"The CardTableColumn Id.\" required=\"true\" />");
        unwatchColumn.append("<output name=\"Success\" desc=\"This value shows a boolean indication of whether the operation was successful or not.\" />");
        unwatchColumn.append("</rsb:info>");
        unwatchColumn.append("<rsb:set attr=\"operationName\" value=\"UnWatchColumn\" />");
        unwatchColumn.append("<rsb:set attr=\"url\" value=\"{0}card_tables/lists/{2}/subscription\" />");
        unwatchColumn.append("<rsb:call op=\"basecampadoExecuteOperation\" output=\"out\">");
        unwatchColumn.append("<rsb:push item=\"out\" />");
        unwatchColumn.append("</rsb:call>");
        unwatchColumn.append("</rsb:script>");
        String UNWATCHCOLUMN = unwatchColumn.toString();
        V3.put("UNWATCHCOLUMN.RSB", UNWATCHCOLUMN);
        unwatchColumn.setLength(0);

        //UpdateHillChartSettings
        StringBuilder updateHillChartSettings = new StringBuilder();
        updateHillChartSettings.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        updateHillChartSettings.append("<rsb:info title=\"UpdateHillChartSettings\" description=\"Updates hill chart settings for the to-do set with a specified ID.\">");
        updateHillChartSettings.append("<input name=\"ToDoSetId\" type=\"long\" desc=\"Id of the to-do set.\" required=\"true\" />");
        updateHillChartSettings.append("<input name=\"Tracked#\" type=\"long\" desc=\"an array of to-do list IDs to start tracking on the hill chart.\" required=\"false\" />");
        updateHillChartSettings.append("<input name=\"Untracked#\" type=\"long\" desc=\"an array of to-do list IDs to stop tracking on the hill chart.\" required=\"false\" />");
        updateHillChartSettings.append("<output name=\"Success\" desc=\"This value shows a boolean indication of whether the operation was successful or not.\" />");
        updateHillChartSettings.append("</rsb:info>");
        updateHillChartSettings.append("<rsb:set attr=\"operationName\" value=\"UpdateHillChartSettings\" />");
        updateHillChartSettings.append("<rsb:set attr=\"url\" value=\"{0}todosets/{1}/hills/settings.json\" />");
        updateHillChartSettings.append("<rsb:call op=\"basecampadoExecuteOperation\" output=\"out\">");
        updateHillChartSettings.append("<rsb:push item=\"out\" />");
        updateHillChartSettings.append("</rsb:call>");
        updateHillChartSettings.append("</rsb:script>");
        String UPDATEHILLCHARTSETTINGS = updateHillChartSettings.toString();
        V3.put("UPDATEHILLCHARTSETTINGS.RSB", UPDATEHILLCHARTSETTINGS);
        updateHillChartSettings.setLength(0);

        //UpdateQuestionNotificationSettings
        StringBuilder updateQuestionNotificationSettings = new StringBuilder();
        // Only QuestionID is required. Responding and Subscribed are optional inputs declared
        // boolean through the type attribute.
        updateQuestionNotificationSettings.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        updateQuestionNotificationSettings.append("<rsb:info title=\"UpdateQuestionNotificationSettings\" description=\"Updates the notification settings for a question.\">");
        updateQuestionNotificationSettings.append("<input name=\"QuestionID\" desc=\"The Question Id.\" required=\"true\" />");
        updateQuestionNotificationSettings.append("<input name=\"Responding\" type=\"boolean\" desc=\"Whether the authenticated user is responding to this question.\" />");
        updateQuestionNotificationSettings.append("<input name=\"Subscribed\" type=\"boolean\" desc=\"Whether the authenticated user is subscribed to notifications for this question.\" />");
        updateQuestionNotificationSettings.append("<output name=\"Success\" desc=\"This value shows a boolean indication of whether the operation was successful or not.\" />");
        updateQuestionNotificationSettings.append("</rsb:info>");
        updateQuestionNotificationSettings.append("<rsb:set attr=\"operationName\" value=\"UpdateQuestionNotificationSettings\" />");
        updateQuestionNotificationSettings.append("<rsb:set attr=\"url\" value=\"{0}questions/{1}/notification_settings.json\" />");
        updateQuestionNotificationSettings.append("<rsb:call op=\"basecampadoExecuteOperation\" output=\"out\">");
        updateQuestionNotificationSettings.append("<rsb:push item=\"out\" />");
        updateQuestionNotificationSettings.append("</rsb:call>");
        updateQuestionNotificationSettings.append("</rsb:script>");
        String UPDATEQUESTIONNOTIFICATIONSETTINGS = updateQuestionNotificationSettings.toString();
        V3.put("UPDATEQUESTIONNOTIFICATIONSETTINGS.RSB", UPDATEQUESTIONNOTIFICATIONSETTINGS);
        updateQuestionNotificationSettings.setLength(0);

        //WatchColumn
        StringBuilder watchColumn = new StringBuilder();
        watchColumn.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        watchColumn.append("<rsb:info title=\"WatchColumn\" description=\"Starts watching the column.\">");
        watchColumn.append("<input name=\"ProjectId\" desc=\"Id of the project.\" required=\"true\" />");
        watchColumn.append("<input name=\"CardTableColumnId\" desc=\"The CardTableColumn Id.\" required=\"true\" />");
        watchColumn.append("<output name=\"Success\" desc=\"This value shows a boolean indication of whether the operation was successful or not.\" />");
        watchColumn.append("</rsb:info>");
        watchColumn.append("<rsb:set attr=\"operationName\" value=\"WatchColumn\" />");
        watchColumn.append("<rsb:set attr=\"url\" value=\"{0}card_tables/lists/{2}/subscription\" />");
        watchColumn.append("<rsb:call op=\"basecampadoExecuteOperation\" output=\"out\">");
        watchColumn.append("<rsb:push item=\"out\" />");
        watchColumn.append("</rsb:call>");
        watchColumn.append("</rsb:script>");
        String WATCHCOLUMN = watchColumn.toString();
        V3.put("WATCHCOLUMN.RSB", WATCHCOLUMN);
        watchColumn.setLength(0);

        //end of custom operations

        V3.put("SYS_ACTIVATELICENSE.RSB", SYS_ACTIVATELICENSE);

        // With these entries, V3, like V2, holds all four system scripts from BASECAMP, so
        // hasProperty on any of those four names is true in all three catalogs.
        V3.put("SYS_CLEARMETADATACACHE.RSB", SYS_CLEARMETADATACACHE);

        V3.put("SYS_INSTALLTRIALLICENSE.RSB", SYS_INSTALLTRIALLICENSE);

        V3.put("SYS_EXTENSIONCOLUMNS.RSD", SYS_EXTENSIONCOLUMNS);

        // V3 is registered last. No method here writes to propertiesByName or its inner tables
        // after this block, so every catalog handed out reads tables that no longer change.
        propertiesByName.put("V3", V3);
    }

    /**
     * Private so that instances come only from getCatalog or getDefault. The field initializers
     * give each new instance an empty table and an empty list until getCatalog replaces them.
     */
    private BasecampScripts() {
    }

    /**
     * Returns the script text for a file name such as Projects.rsd, matched without regard to
     * case. A null key, an empty key and a name missing from this catalog all give null, so null
     * is the one signal for an absent script.
     */
    public String getProperty(String key) {
        String script = null;
        // The null test has to come before toUpperCase, which would throw NullPointerException on
        // null. An empty key returns null without any lookup.
        if (key != null && key.length() > 0) {
            // For example, calendarevents.rsd becomes CALENDAREVENTS.RSD, which the V2 and V3
            // tables both hold with different text, so the catalog decides which one comes back.
            String upperKey = key.toUpperCase();
            // containsKey followed by get makes two lookups, but the table is not written after
            // class initialization, so the entry cannot disappear in between.
            if (scripts.containsKey(upperKey)) {
                script = scripts.get(upperKey);
            }
        }
        return script;
    }

    /**
     * Returns the stored list itself, the same object kept in entryListsByName, so every instance
     * for one catalog shares it. Each element is a String[] that starts with TABLE or VIEW,
     * followed by attribute name and value pairs.
     */
    public List<String[]> getTableRows() {
        return entries;
    }

    /**
     * True exactly when getProperty returns text, with the same case-insensitive matching. A null
     * or empty key gives false.
     */
    public boolean hasProperty(String key) {
        return getProperty(key) != null;
    }

    /**
     * Copies the current keys into a new array sized from size(). The order follows the Hashtable
     * enumeration, which is unspecified, and names come back in their stored uppercase form, for
     * example PROJECTS.RSD. An unknown catalog gives a zero-length array.
     */
    public String[] getPropertyNames() {
        Enumeration<String> keys = scripts.keys();
        String[] names = new String[scripts.size()];

        int n = 0;
        while (keys.hasMoreElements()) {
            // n counts the filled slots. The shared table is not written after class
            // initialization, so the enumeration yields exactly size() keys, and n ends equal to
            // names.length.
            names[n++] = keys.nextElement();
        }
        return names;
    }

    /**
     * Resolves to the BASECAMP catalog, which holds only four system scripts and an empty row
     * list. The Basecamp table scripts are reachable only through the V2 and V3 catalogs.
     */
    public static BasecampScripts getDefault() throws CatalogException {
        return getCatalog("Basecamp");
    }

    /**
     * Uppercases the name and checks the outer map, so v2, V2 and V3 match, and a name such as V4
     * does not. A null name throws NullPointerException from toUpperCase instead of returning
     * false.
     */
    public static boolean hasCatalog(String name) {
        String upperKey = name.toUpperCase();
        return propertiesByName.containsKey(upperKey);
    }

    /**
     * Always returns a new instance, even for an unknown name. Such an instance keeps its empty
     * initial table and list, so getProperty returns null and getTableRows returns an empty list
     * rather than throwing. The name is uppercased first, so a null name throws
     * NullPointerException, as in hasCatalog.
     */
    public static BasecampScripts getCatalog(String name) throws CatalogException {
        String upperKey = name.toUpperCase();

        BasecampScripts catalog = new BasecampScripts();
        if (propertiesByName.containsKey(upperKey)) {
            // Both fields come from maps keyed by the same uppercase string. The two maps hold the
            // same three keys, so whenever propertiesByName has the name, entryListsByName yields
            // a list rather than null.
            catalog.scripts = propertiesByName.get(upperKey);
            catalog.entries = entryListsByName.get(upperKey);
        }
        return catalog;
    }

    /**
     * Builds one row list per catalog and stores each under the key that the static block later
     * uses in propertiesByName: BASECAMP, V2 and V3. getCatalog depends on the two maps sharing
     * those keys.
     */
    private static void initialize() {
        List<String[]> list = new ArrayList<String[]>();
        // The BASECAMP list is stored before loadBaseTables runs, while the V2 and V3 lists are
        // filled first and stored afterwards. The map keeps the list reference, so both orders
        // leave the same contents reachable.
        entryListsByName.put("Basecamp".toUpperCase(), list);
        loadBaseTables(list);

        list = new ArrayList<String[]>();
        loadV2Tables(list);
        entryListsByName.put("V2", list);

        list = new ArrayList<String[]>();
        loadV3Tables(list);
        entryListsByName.put("V3", list);
    }

    /**
     * Adds no rows, so the BASECAMP list stays empty although that catalog holds four scripts.
     */
    private static void loadBaseTables(List<String[]> list) {
    }


    // Each row: kind, then alternating attribute name / value pairs.
    private static void loadV2Tables(List<String[]> list) {
        // Element 0 is the kind, and the pairs start at index 1: title sits at 1 with its value at
        // 2, and desc at 3 with its value at 4. The title and desc repeat the Accesses info
        // element word for word. Insertable true, updateable false and deletable true match its
        // POST and DELETE blocks and its missing MERGE block.
        list.add(new String[]{"TABLE", "title", "Accesses", "desc","Retrieve, grant, and deny access permissions to Projects and Calendars on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","false", "other:isDeletable", "true"});
        // A row is a VIEW exactly when all three write flags are false, and a TABLE when at least
        // one is true. This holds for every row in both load methods, and Attachments is the first
        // VIEW.
        list.add(new String[]{"VIEW", "title", "Attachments", "desc","Retrieve Attachments on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        // CalendarEvents and Calendars below, together with Documents and Projects, are the V2
        // rows with all three write flags true. Those four are also the V2 scripts with MERGE
        // blocks.
        list.add(new String[]{"TABLE", "title", "CalendarEvents", "desc","Retrieve, create, update, and delete Calendar Events on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "true"});
        list.add(new String[]{"TABLE", "title", "Calendars", "desc","Retrieve, create, update, and delete Calendars on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "true"});
        // The Comments row is a VIEW and repeats its script's desc text unchanged. The V3 Comments
        // row is a TABLE, matching the POST and MERGE blocks in that script.
        list.add(new String[]{"VIEW", "title", "Comments", "desc","Retrieve, create, update, and delete Calendars on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        list.add(new String[]{"TABLE", "title", "Documents", "desc","Retrieve, create, update, and delete Documents on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "true"});
        list.add(new String[]{"VIEW", "title", "Events", "desc","Retrieve activity Events on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "Forwards", "desc","Retrieve Forwards on Basecamp.",
                "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        // People is the only V2 TABLE row with isInsertable false. Its single true flag,
        // isDeletable, matches the DELETE block that is the script's only write path.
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
     * Rows for the seven project-scoped tables insert an other:projectidrequired pair between desc
     * and IsStandardTable. That makes them 15 elements long instead of 13, so a given flag does
     * not sit at a fixed index across rows.
     */
    private static void loadV3Tables(List<String[]> list) {
        // Assignments is a VIEW with projectidrequired, matching the flag on its info element and
        // its GET-only script.
        list.add(new String[]{"VIEW", "title", "Assignments", "desc","Retrieve Assignments on Basecamp 3.",
                "other:projectidrequired","true", "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        // CalendarEvents is a TABLE with isDeletable false here, while the V2 row of the same name
        // has it true; this matches the missing DELETE block in the V3 script.
        list.add(new String[]{"TABLE", "title", "CalendarEvents", "desc","Retrieve calendar events on Basecamp 3.",
                "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "Calendars", "desc","Retrieve calendars on Basecamp 3.",
                "other:projectidrequired","true", "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "Cards", "desc","A card table is made of multiple columns which contain cards.",
                "other:projectidrequired","true", "other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false", "other:isDeletable", "false"});
        // CardTableCards and CardTableColumns are two of the three project-scoped TABLE rows,
        // Vaults being the third. Each is insertable and updateable but not deletable, like the
        // GET, POST and MERGE blocks of their scripts.
        list.add(new String[]{"TABLE", "title", "CardTableCards", "desc","Create, Update, and Query the Card table cards.",
                "other:projectidrequired","true", "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "false"});
        list.add(new String[]{"TABLE", "title", "CardTableColumns", "desc","Create, Update, and Query the Card table columns.",
                "other:projectidrequired","true", "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "false"});
        // Comments changes from the V2 VIEW into a TABLE here, with insert and update true and
        // delete false.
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
        // Projects is the only V3 row with isDeletable true, as its script is the only V3 script
        // with a DELETE block.
        list.add(new String[]{"TABLE", "title", "Projects", "desc","Retrieve, create, update, and delete Projects on Basecamp 3.",
                "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "true"});
        // ProjectTools and Recordings are VIEW rows without projectidrequired; Recordings takes
        // projects through its Bucket input instead.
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
        // Vaults, the last row, is a project-scoped TABLE like CardTableCards and
        // CardTableColumns, insertable and updateable but not deletable.
        list.add(new String[]{"TABLE", "title", "Vaults", "desc","Retrieve Vaults(folders) on Basecamp 3 folders.",
                "other:projectidrequired","true", "other:IsStandardTable","true","other:isInsertable","true","other:isUpdateable","true", "other:isDeletable", "false"});

    }
}
