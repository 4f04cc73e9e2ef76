/*
 * Starts the real server once on a free port with the sample documents and brat stubs, then checks
 * over HTTP the search results, a document page's mention and dependency data and scripts, the
 * admin pages, the served assets and the 500 page.
 */
package edu.umass.cs.iesl.tackbp.vis.admin

import java.net.{HttpURLConnection, ServerSocket, URL}
import net.liftweb.json.{JArray, JString, parse}
import org.mozilla.javascript.Context
import org.junit.Assert._
import org.junit.Test

object ServerTest {
  /**
   * Lazy, so the first request from any test starts the server and later ones reuse it; a free
   * port is found by binding port 0 and releasing it.
   */
  lazy val port: Int = {
    val socket = new ServerSocket(0)
    val port = socket.getLocalPort
    socket.close()
    Server.main(Array("data/documents.json", "stubs/brat", port.toString))
    port
  }

  def get(path: String): (Int, String) = {
    val connection = new URL(s"http://localhost:$port$path").openConnection.asInstanceOf[HttpURLConnection]
    // HttpURLConnection throws from getInputStream on an error status, so a 500 body is read from
    // the error stream.
    val in = if (connection.getResponseCode == 200) connection.getInputStream else connection.getErrorStream
    (connection.getResponseCode, new String(in.readAllBytes, "UTF-8"))
  }
}

class ServerTest {
  import ServerTest.get

  @Test def indexListsTheDocumentsThatMatchTheQuery(): Unit = {
    val all = get("/")._2
    for ((id, excerpt) <- Seq("acme-widget" -> "Acme Corp bought Widget .", "rain-boston" -> "Heavy rain hit Boston",
        "smith-elected" -> "Jane Smith won the Springfield"))
      assertTrue(id, all.contains(s"""<a href="/document/$id">""") && all.contains(excerpt))
    // The query is upper case while the text has Boston, so this checks that matching ignores
    // case.
    val boston = get("/?q=BOSTON")._2
    assertTrue(boston.contains("/document/rain-boston"))
    assertFalse(boston.contains("/document/acme-widget") || boston.contains("/document/smith-elected"))
    assertFalse(get("/?q=zebra")._2.contains("/document/"))
  }

  @Test def documentPageCarriesMentionsViewersAndDependencies(): Unit = {
    val (status, page) = get("/document/acme-widget")
    assertEquals(200, status)
    // the second entity's canonical mention comes after its other one in the document
    assertTrue(page.replaceAll("\\s", "").contains("""varmentions=[[0,0,0,"ORG",0,0,2,"AcmeCorp"],""" +
      """[1,1,1,"ORG",0,3,1,"Widget"],[2,1,0,"ORG",1,0,1,"Widget"],[3,0,1,"ORG",1,2,1,"Acme"]]"""))
    assertTrue(page.contains("\"inline-viewer0\"") && page.contains("\"inline-viewer1\""))
    assertFalse(page.contains("inline-viewer2"))
    // The JSON follows "var depData = " in the page and ends at the first semicolon before a
    // newline.
    val depData = parse(page.split("var depData = ")(1).split(";\n")(0))
    val relations = for (JArray(JString(id) :: _) <- (depData.children.head \ "relations").children) yield id
    // Relations exist only for tokens whose head is at least zero, so the missing R2 marks the
    // first section's root token.
    assertEquals(List("R0", "R1", "R3", "R4"), relations)
    // the CoffeeScript comes out compiled, its functions global
    assertFalse(page.contains("text/coffeescript"))
    assertTrue(page.contains("\n    populateMentionNav = function"))
    assertFalse(page.contains("}).call(this)"))
    // the last script gives both columns the window's height, not the taller body's
    val cx = Context.enter()
    try {
      val scope = cx.initStandardObjects()
      // A minimal DOM where the window is 300 high and the body 900, and $(selector).css records
      // each value set under its selector.
      cx.evaluateString(scope, """var heights = {}, window = {innerHeight: 300}, document = {documentElement: {},
        getElementsByTagName: function() { return [{clientHeight: 900}] }},
        $ = function(selector) { return {css: function(name, value) { heights[selector] = value }} }""", "dom", 1, null)
      // Runs only the page's last inline script against that stub.
      cx.evaluateString(scope, page.split("<script type='text/javascript'>").last.split("</script>")(0), "page", 1, null)
      assertEquals("300px 300px", cx.evaluateString(scope, "heights['.enavtree'] + ' ' + heights['.sections']", "", 1, null))
    } finally Context.exit()
  }

  @Test def adminPagesRender(): Unit =
    for ((path, text) <- Seq("/admin" -> "Reindex everything", "/admin/scalate" -> "row-fluid",
        "/admin/scalate/engine" -> "<p>Engine</p>")) {
      val (status, page) = get(path)
      assertEquals(path, 200, status)
      assertTrue(path, page.contains(text))
    }

  @Test def theShellsScriptsAndStylesAreServed(): Unit = {
    val links = """(?:href|src)="(/webjars/[^"]+)"""".r.findAllMatchIn(get("/admin")._2).map(_.group(1)).toList
    // The admin shell references exactly five webjar scripts and styles; each of them, plus a brat
    // file from the stubs directory, must answer 200.
    assertEquals(5, links.size)
    for (path <- "/assets/13/brat/client/src/util.js" :: links) assertEquals(path, 200, get(path)._1)
  }

  @Test def unknownDocumentGives500WithItsMessage(): Unit = {
    val (status, page) = get("/document/nope")
    assertEquals(500, status)
    assertTrue(page.contains("No document nope"))
  }
}
