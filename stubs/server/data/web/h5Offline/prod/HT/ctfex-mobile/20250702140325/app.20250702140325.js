// Server stand-in: the script of the news-detail offline package 20250702140325: names the article of the page's route (after '#').
var query = location.hash.split('?')[1] || '';
var args = {};
query.split('&').forEach(function (pair) { var kv = pair.split('='); if (kv[0]) args[kv[0]] = decodeURIComponent(kv[1] || ''); });
document.getElementById('article').textContent = args.id ? 'Article ' + args.id : 'No article';
