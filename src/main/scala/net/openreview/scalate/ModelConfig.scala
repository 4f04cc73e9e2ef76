package net.openreview.scalate

/** The package that holds the views of model classes kept in other packages. */
case class ModelConfig(templatePackage: String)
