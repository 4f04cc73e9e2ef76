/*
 * Renders the mention navigator for a Document: a style block, an accordion holding an empty
 * entity-nav table and an empty ner-nav table, a script that sets a global mentions array from the
 * Document, and a CoffeeScript block that fills and wires up the table. The order of the steps
 * matters, because the table markup must exist before the script looks it up by id, and mentions
 * must be declared before populateMentionNav reads it. Each row's anchor carries its section
 * number and token position, and the script uses these to find the matching tspans and span rects
 * inside the section views that the sections template draws.
 */
package model
import edu.umass.cs.iesl.tackbp.vis.admin._
import net.openreview.scalate.CustomRenderContext
import org.fusesource.scalate.RenderContext
import org.fusesource.scalate.support.RenderHelper
import org.fusesource.scalate.filter.FilterRequest

object `$_scalate_$Document_entity-nav_jade` {
  /**
   * Reads the page context and the Document from the render context, then writes every block
   * straight to the output in page order.
   */
  def $_scalate_$render($_scalate_$_context: RenderContext): Unit = {
    val context = $_scalate_$_context.attribute[CustomRenderContext]("context");
    val it = $_scalate_$_context.attribute[Document]("it");
    ;
    // capture collects the literal into a string instead of writing it out, value then runs the
    // named filter on that string, and indent with an empty prefix adds no leading spaces.
    $_scalate_$_context << RenderHelper.indent("", {
      $_scalate_$_context.value(new FilterRequest("css", $_scalate_$_context.capture {
        ;
        // When the table has the striped class, rows with even entity numbers are shaded, so after
        // grouping each entity's block alternates with its neighbours. A canonical mention is
        // marked with a leading '<c> ', and td.mention-text and a.mention-nav use nowrap with
        // hidden overflow so long mentions stay on one line.
        $_scalate_$_context << ".highlightx {\n  stroke: rgb(240, 58, 0);\n  stroke-width: 3; \n  opacity: 1;\n}\n\n.is-canonical:before {\n  content: '<c> ';\n}\n\nul.mention-navlist > li.evencol {\n}\n\nul.mention-navlist > li.oddcol {\n  background: #eee;\n}\n\nul.mention-navlist > li:hover {\n  background: rgb(240, 58, 0);\n}\n\n#entity-nav {\n  border-top-style:     solid;\n  border-top-width:     2px;\n}\n\n#entity-nav.striped .even-row {\n  background: #eee;\n}\n\ntd.mention-text {\n  display: inline-block;\n  white-space: nowrap;\n  overflow: hidden;\n}\n\na.mention-nav {\n  white-space: nowrap;\n  overflow: hidden;\n}\n\n.nav-control {\n  display: inline-block;\n  white-space: nowrap;\n}\n.nav-controls {\n  display: inline-block;\n  white-space: nowrap;\n}"
        ;
        ()
      }))
    });
    // The Mentions panel starts expanded ("collapse in") and the NER panel starts collapsed; the
    // Grouped button with id toggle-grouping is the hook the script binds to.
    $_scalate_$_context << "\n<div class=\"enav\">\n  <div id=\"accordion2\" class=\"accordion\">\n    <div class=\"accordion-group\">\n      <div class=\"accordion-heading\">\n        <div class=\"nav-controls\">\n          <a class=\"accordion-toggle nav-control\" data-toggle=\"collapse\" data-parent=\"#accordion2\" href=\"#collapseOne\">\n            Mentions\n          </a>\n          <button id=\"toggle-grouping\" class=\"btn btn-action btn-mini nav-control\" data-toggle=\"buttons-checkbox\">Grouped</button>\n        </div>\n      </div>\n      <div id=\"collapseOne\" class=\"accordion-body collapse in\">\n        <div class=\"accordion-inner enavtree\">\n          <table id=\"entity-nav\" class=\"table\"></table>\n        </div>\n      </div>\n    </div>\n    <div class=\"accordion-group\">\n      <div class=\"accordion-heading\">\n        <a class=\"accordion-toggle\" data-toggle=\"collapse\" data-parent=\"#accordion2\" href=\"#collapseTwo\">\n          NER\n        </a>\n      </div>\n      <div id=\"collapseTwo\" class=\"accordion-body collapse\">\n        <div class=\"accordion-inner\">\n          <table id=\"ner-nav\" class=\"table enavtree\"></table>\n        </div>\n      </div>\n    </div>\n  </div>\n</div>\n"
    $_scalate_$_context << RenderHelper.indent("", {
      $_scalate_$_context.value(new FilterRequest("javascript", $_scalate_$_context.capture {
        ;
        $_scalate_$_context << "var mentions = "
        // unescape writes the JavaScript literal without HTML escaping, so quotes in mention text
        // stay valid script; each element is destructured below as [docOrd, entId, canonNum,
        // mentionType, sectionNum, tokStart, tokLen, text].
        $_scalate_$_context.unescape(((it.mentionJsArray) toJsCmd));
        ()
      }))
    });
    $_scalate_$_context << "\n";
    $_scalate_$_context << RenderHelper.indent("", {
      $_scalate_$_context.value(new FilterRequest("coffeescript", $_scalate_$_context.capture {
        ;
        // Each row's cells go in the order docOrd (hidden), canonNum (hidden), entId, mentionType
        // and mention text, so sortTable column 0 gives document order and column 2 groups by
        // entity. In the Grouped handler, a button that already has the active class is being
        // switched off, so the table goes back to document order without stripes; otherwise it
        // sorts by entity and turns stripes on. Clicking a mention scrolls .sections to the first
        // token's y minus 30. Hovering fires mouseover on rect T+tokStart and fills tokLen
        // highlight rects, matched by x from successive tspans; for example, tokLen 3 walks three
        // tspans, and mouseout sets them back to white.
        $_scalate_$_context << "sortTable = (tableid, col) ->\n  tbl = document.getElementById(tableid).tBodies[0]\n  store = []\n  for row in tbl.rows\n    sortnr = parseFloat(row.cells[col].textContent || row.cells[col].innerText)\n    if not isNaN(sortnr)\n      store.push([sortnr, row]);\n \n  store.sort((x,y) -> x[0] - y[0])\n \n  for i in [0 ... store.length]\n    $(tbl).append(store[i][1])\n \n  store = null;\n\ntextNode = (content) -> \n  document.createTextNode(content)\n\ncreateTD = (cls, tr, content) -> \n  td = document.createElement('td')\n  $(td).append(content)\n  $(td).addClass(cls)\n  $(tr).append(td)\n  \n\npopulateMentionNav = () ->\n  enav = $(\"#entity-nav\")\n  for m in mentions\n    tr = document.createElement('tr')\n    [docOrd, entId, canonNum, mentionType, sectionNum, tokStart, tokLen, text] = m\n\n    if entId % 2 == 0\n      $(tr).addClass('even-row')\n      \n    createTD(\"hidden\", tr, textNode(docOrd))\n    createTD(\"hidden\", tr, textNode(canonNum))\n    createTD(\"entity-num\", tr, textNode(entId))\n    createTD(\"mention-type\", tr, textNode(mentionType))\n  \n    mentionNav = document.createElement('a')\n    $(mentionNav).append(textNode(text))\n    $(mentionNav).attr(\"href\", \"#\")\n    $(mentionNav).addClass(\"mention-nav\")\n    $(mentionNav).attr(\"title\", text)\n\n    if canonNum == 0\n      $(mentionNav).addClass(\"is-canonical\")\n    \n    $(mentionNav).attr(\"data-chunk-id\", tokStart)\n    $(mentionNav).attr(\"data-chunk-len\", tokLen)\n    $(mentionNav).attr(\"data-section-num\", sectionNum)\n    createTD(\"mention-text\", tr, mentionNav)\n\n    $(enav).append(tr)\n\n\n$(\"#toggle-grouping\").click((e) ->\n  if $(this).hasClass('active')\n    sortTable(\"entity-nav\", 0)\n    $(\"#entity-nav\").removeClass('striped')\n  else\n    sortTable(\"entity-nav\", 2)\n    $(\"#entity-nav\").addClass('striped')\n)\n\n\npopulateMentionNav()\nsortTable(\"entity-nav\", 0)\n\ntspanid = (id, n) ->\n  \".section-\"+n+\" tspan[data-chunk-id='\"+id+\"']\"\n\nbackgroundid = (id, n) ->\n  \".section-\"+n+\" svg g.background ='\"+id+\"']\"\n\n$(\".mention-nav\").each((i) -> \n  dataChunkId = $(this).attr(\"data-chunk-id\")\n  dataChunkLen = $(this).attr(\"data-chunk-len\")\n  sectionNum = $(this).attr(\"data-section-num\")\n\n  jqid = tspanid(dataChunkId, sectionNum)\n\n  $(this).click((e) ->\n    y = $(jqid).attr('y')\n    sections = $(\".sections\")\n    sections.scrollTop(y - 30)\n  )\n\n  $(this).hover( \n    () -> \n      @spanRect = $(\".section-\"+sectionNum+\" .span rect[data-span-id='T\"+dataChunkId+\"']\")\n      @firstTspan = $(jqid)\n\n      $(@spanRect).mouseover()\n      curr = @firstTspan\n      for i in [0 ... dataChunkLen]\n        x = $(curr).attr('x')\n        highlightOverlay = '.section-'+sectionNum+' svg g.highlight rect[x=\"'+x+'\"]'\n        $(highlightOverlay).attr('fill', '#ddccbb')\n        curr = $(curr).next()\n    () -> \n      $(@spanRect).mouseout()\n      curr = @firstTspan\n      for i in [0 ... dataChunkLen]\n        x = $(curr).attr('x')\n        highlightOverlay = '.section-'+sectionNum+' svg g.highlight rect[x=\"'+x+'\"]'\n        $(highlightOverlay).attr('fill', '#FFF')\n        curr = $(curr).next()\n  )\n)\n\n\n"
        ;
        ()
      }))
    });
    $_scalate_$_context << "\n"
  }
  
}

/**
 * Template entry point that delegates to the object's render method.
 */
class `$_scalate_$Document_entity-nav_jade` extends org.fusesource.scalate.Template {
  
  def render(context: RenderContext): Unit = {
    ;
    `$_scalate_$Document_entity-nav_jade`.$_scalate_$render(context);
  }
}
