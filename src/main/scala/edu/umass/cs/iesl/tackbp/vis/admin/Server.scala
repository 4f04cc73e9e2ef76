/*
 * Loads a JSON list of documents once, then runs the JDK's HTTP server with a single handler that
 * dispatches on the request path. Page models are rendered through Scalate by render, which
 * captures the model's view and wraps it in ScalatePage's layout. Webjar files come from the
 * classpath and brat files from the given directory. Any exception while building a response
 * becomes a 500 page rendered the same way, and only successful .js and .css responses get their
 * own content types.
 */
package edu.umass.cs.iesl.tackbp.vis.admin

import admin.scalate.{Engine, ScalatePage}
import com.sun.net.httpserver.{HttpExchange, HttpServer}
import java.io.{PrintWriter, StringWriter}
import java.net.{InetSocketAddress, URLDecoder}
import java.nio.file.{Files, Paths}
import net.liftweb.json.{DefaultFormats, Formats, parse}
import net.openreview.scalate.{CustomRenderContext, CustomTemplateEngine, ModelConfig}
import pages.{AdminPage, IndexPage}
import status.Status500

/**
 * Serves the search page, the documents, the admin pages, and the scripts and styles they load.
 * Arguments: the documents' JSON file, the brat directory, and the port (8080 by default).
 */
object Server {
  def main(args: Array[String]): Unit = {
    implicit val formats: Formats = DefaultFormats
    // Parsed once at startup; every request searches this same list, and a malformed file makes
    // main throw before the server starts.
    val documents = parse(new String(Files.readAllBytes(Paths.get(args(0))), "UTF-8")).extract[List[Document]]
    val bratDir = Paths.get(args(1))
    val engine = new CustomTemplateEngine(ModelConfig("model"))

    // The model's view inside the page shell, ScalatePage's layout view
    def render(uri: String, model: AnyRef): Array[Byte] = {
      val out = new StringWriter
      val context = new CustomRenderContext(uri, engine, new PrintWriter(out))
      // The model's view must be rendered first: its output is kept in the body attribute, which
      // the layout view then places in the shell.
      context.attributes("body") = context.capture(context.view(model))
      context.view(new ScalatePage, "layout")
      context.flush()
      out.toString.getBytes("UTF-8")
    }

    val server = HttpServer.create(new InetSocketAddress(if (args.length > 2) args(2).toInt else 8080), 0)
    server.createContext("/", (exchange: HttpExchange) => {
      val path = exchange.getRequestURI.getPath
      // Parameters without '=' are dropped and a repeated name keeps its last value; for example
      // q=a+b&page=2 gives q -> "a b" and page -> "2".
      val params = Option(exchange.getRequestURI.getRawQuery).toSeq.flatMap(_.split("&")).map(_.split("=", 2))
        .collect { case Array(name, value) => name -> URLDecoder.decode(value, "UTF-8") }.toMap
      val (status, body) = try {
        (200, path match {
          case "/" => render(path, new IndexPage(documents, params.getOrElse("q", ""), params.get("page").fold(1)(_.toInt)))
          case "/admin" => render(path, new AdminPage)
          case "/admin/scalate" => render(path, new ScalatePage)
          case "/admin/scalate/engine" => render(path, new Engine)
          case _ if path.startsWith("/document/") =>
            val id = path.stripPrefix("/document/")
            render(path, documents.find(_.id == id).getOrElse(throw new NoSuchElementException("No document " + id)))
          case _ if path.startsWith("/webjars/") =>
            Option(getClass.getResourceAsStream("/META-INF/resources" + path))
              .getOrElse(throw new NoSuchElementException("No resource " + path)).readAllBytes
          case _ if path.startsWith("/assets/13/brat/") => Files.readAllBytes(bratDir.resolve(path.stripPrefix("/assets/13/brat/")))
          case _ => throw new NoSuchElementException("No page " + path)
        })
      } catch {
        // A missing document, resource or page, or a non-numeric page number, ends up here; if
        // this render fails too, the exception leaves the handler.
        case e: Exception => (500, render(path, Status500(e.toString)))
      }
      exchange.getResponseHeaders.set("Content-Type",
        if (status == 200 && path.endsWith(".js")) "application/javascript"
        else if (status == 200 && path.endsWith(".css")) "text/css"
        else "text/html; charset=utf-8")
      exchange.sendResponseHeaders(status, body.length)
      exchange.getResponseBody.write(body)
      exchange.close()
    })
    server.start()
  }
}
