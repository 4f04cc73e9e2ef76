package edu.umass.cs.iesl.tackbp.vis.admin

import net.liftweb.http.js.JsObj
import net.liftweb.http.js.JE.{JsArray, JsObj}

/** A token; head is the index of its governing token in the section, -1 for the root. */
case class Token(text: String, pos: String, head: Int, label: String)

case class Section(tokens: List[Token]) {
  def text: String = tokens.map(_.text).mkString(" ")
}

case class Mention(section: Int, start: Int, length: Int, mentionType: String)

/** A document; each entity is the list of its mentions, the first one canonical. */
case class Document(id: String, displayName: String, sections: List[Section], entities: List[List[Mention]]) {
  def combinedText: String = sections.map(_.text).mkString("\n")

  /** [docOrd, entId, canonNum, mentionType, sectionNum, tokStart, tokLen, text] per mention, in document order. */
  def mentionJsArray: JsArray = {
    val mentions = for ((entity, entId) <- entities.zipWithIndex; (m, canonNum) <- entity.zipWithIndex)
      yield (m, entId, canonNum)
    JsArray(mentions.sortBy { case (m, _, _) => (m.section, m.start) }.zipWithIndex.map {
      case ((m, entId, canonNum), docOrd) =>
        val text = sections(m.section).tokens.slice(m.start, m.start + m.length).map(_.text).mkString(" ")
        JsArray(docOrd, entId, canonNum, m.mentionType, m.section, m.start, m.length, text)
    })
  }

  /** One brat document per section: a span T<i> per token, a relation R<i> from each token's head. */
  def depData: JsArray = JsArray(sections.map { section =>
    val starts = section.tokens.scanLeft(0)(_ + _.text.length + 1)
    val tokens = section.tokens.zipWithIndex
    JsObj("text" -> section.text,
      "entities" -> JsArray(tokens.map { case (t, i) =>
        JsArray("T" + i, t.pos, JsArray(JsArray(starts(i), starts(i) + t.text.length)))
      }),
      "relations" -> JsArray(tokens.filter(_._1.head >= 0).map { case (t, i) =>
        JsArray("R" + i, t.label, JsArray(JsArray("Governor", "T" + t.head), JsArray("Dependent", "T" + i)))
      }))
  })

  /** The brat types: one per part-of-speech tag and one per dependency label used. */
  def collData: JsObj = {
    def types(tags: List[String]) = JsArray(tags.distinct.map(tag => JsObj("type" -> tag, "labels" -> JsArray(tag))))
    val tokens = sections.flatMap(_.tokens)
    JsObj("entity_types" -> types(tokens.map(_.pos)), "relation_types" -> types(tokens.filter(_.head >= 0).map(_.label)))
  }
}
