// Stand-in for the rhinocoffeescript library, which Maven does not serve: the one member that
// Scalate's coffeescript filter calls, handing on to Rhino running the CoffeeScript 1.6.3 compiler
// from its webjar.
package tv.cntt.rhinocoffeescript

import java.io.InputStreamReader
import javax.script.ScriptException
import org.mozilla.javascript.{Context, RhinoException, ScriptableObject}

object Compiler {
  private lazy val scope = withContext { cx =>
    val scope = cx.initStandardObjects()
    val in = getClass.getResourceAsStream("/META-INF/resources/webjars/coffee-script/1.6.3/coffee-script.min.js")
    cx.evaluateReader(scope, new InputStreamReader(in, "UTF-8"), "coffee-script.min.js", 1, null)
    scope
  }

  /** Compiles CoffeeScript bare, without the function wrapper, so that its top-level names are globals. */
  def compile(code: String): String = synchronized {
    withContext { cx =>
      ScriptableObject.putProperty(scope, "code", code)
      try Context.toString(cx.evaluateString(scope, "CoffeeScript.compile(code, {bare: true})", "compile", 1, null))
      catch { case e: RhinoException => throw new ScriptException(e.details) }
    }
  }

  private def withContext[T](f: Context => T): T = {
    val cx = Context.enter()
    try {
      cx.setOptimizationLevel(-1) // interpreted: the compiler is too large for Rhino's class generation
      f(cx)
    } finally Context.exit()
  }
}
