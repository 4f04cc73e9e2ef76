package net.openreview.scalate

import java.io.PrintWriter
import org.fusesource.scalate.{DefaultRenderContext, NoSuchViewException, Template}
import scala.reflect.NameTransformer
import scala.util.Try

/**
 * Render context whose views are the compiled template classes: the view `v` of a model class `X`
 * is the class `$_scalate_$X_v_jade`, in X's own package or in the engine's model template package.
 */
class CustomRenderContext(uri: String, override val engine: CustomTemplateEngine, out: PrintWriter)
    extends DefaultRenderContext(uri, engine, out) {

  /** Renders the view of the model's class, or else of its superclasses and interfaces. */
  override def view(model: AnyRef, viewName: String): Unit = {
    def classes(c: Class[_]): Seq[Class[_]] =
      if (c == null || c == classOf[Object]) Nil
      else c +: (classes(c.getSuperclass) ++ c.getInterfaces.flatMap(classes))
    val names = for (c <- classes(model.getClass); pkg <- Seq(c.getPackage.getName, engine.modelConfig.templatePackage))
      yield pkg + "." + NameTransformer.encode("$_scalate_$" + c.getSimpleName + "_" + viewName + "_jade")
    val template = names.view.flatMap(name => Try[Class[_]](Class.forName(name)).toOption).headOption
      .getOrElse(throw new NoSuchViewException(model, viewName))
    using(model)(template.newInstance.asInstanceOf[Template].render(this))
  }

  /** Renders the model's index view with the given attribute set. */
  def template(model: AnyRef, attributes: (String, Any)): Unit = withAttributes(Map(attributes))(view(model))
}
