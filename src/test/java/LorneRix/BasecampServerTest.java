/*
 * Gives each integration test a fresh API server on a free port and connection strings aimed at
 * its base URL, so no records carry over from one test to the next. Subclasses run statements
 * through run, v2 or v3 and read failure messages through error; BasecampWriteTest replaces server
 * and base when it restarts the server with a seed.
 */
package LorneRix;

import static org.junit.Assert.fail;

import java.util.List;

import org.junit.After;
import org.junit.Before;

/**
 * Starts the API stand-in for each test and runs SQL against it through ProjectScopedDriver.
 */
public abstract class BasecampServerTest {

	protected BasecampApiServer server;
	protected String base;

	@Before
	public void start() throws Exception {
		// Port 0 lets the system choose a free port, and null starts the server without a seed
		// file.
		server = BasecampApiServer.start(0, null);
		base = "http://127.0.0.1:" + server.getPort() + "/";
	}

	@After
	public void stop() {
		server.stop();
	}

	protected String v3Settings() {
		// The OAuth server and the licence server both point at this same local server, so the
		// token and licence procedures reach it too.
		return "Schema=V3;URL=" + base + "v3/;OAuthAccessToken=t;OAuthClientId=app;OAuthClientSecret=s;"
				+ "CallbackURL=http://localhost/cb;OAuthServerURL=" + base + ";LicenseServerURL=" + base;
	}

	protected String v2Settings() {
		return "Schema=V2;URL=" + base + "v2/;User=u;Password=p";
	}

	/**
	 * A new driver is built for each statement, so nothing is cached between calls.
	 */
	protected List<ParameterSet> run(String settings, String sql) throws CatalogException {
		return new ProjectScopedDriver(new ConnectionSettings(settings), new ResultProducer()).execute(sql);
	}

	protected List<ParameterSet> v3(String sql) throws CatalogException {
		return run(v3Settings(), sql);
	}

	protected List<ParameterSet> v2(String sql) throws CatalogException {
		return run(v2Settings(), sql);
	}

	/** The message of the error the statement fails with. */
	protected String error(String settings, String sql) {
		// Returns the CatalogException message; if the statement succeeds, fail() throws, and the
		// return null after it only satisfies the compiler.
		try {
			run(settings, sql);
		} catch (CatalogException e) {
			return e.getMessage();
		}
		fail("no error: " + sql);
		return null;
	}
}
