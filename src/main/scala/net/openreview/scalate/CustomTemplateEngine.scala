package net.openreview.scalate

import org.fusesource.scalate.TemplateEngine

/** The engine for model templates, configured with where their views are. */
class CustomTemplateEngine(val modelConfig: ModelConfig) extends TemplateEngine
