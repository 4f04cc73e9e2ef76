// Stand-in for the brat visualizer, a renderer that is not rebuilt here: Util.embed writes a
// section's text into its viewer, and the viewer's post writes the posted data's text again.
var Util = {
  embed: function (elementId, collData, docData, webFontURLs) {
    var show = function (data) {
      document.getElementById(elementId).textContent = data.text;
    };
    show(docData);
    return {
      post: function (name, args) {
        show(args[0]);
      }
    };
  }
};
